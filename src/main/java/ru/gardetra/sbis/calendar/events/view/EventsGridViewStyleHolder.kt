package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.sp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Способ группировки параметров стиля.
 *
 * @param workTimeTriangleColor цвет треугольника, обозначающего рабочее время
 * @param invitationTriangleColor цвет треугольника, обозначающего час начала ответа на приглашение
 * @param invitationTextColor цвет лейбла ответа на приглашение
 * @param workTimeTriangleHeight размер треугольника, обозначающего рабочее время
 * @param invitationTextSize размер текста лейбла ответа на приглашение
 * @param hoursTextSize размер текста лейбла часа
 * @param minutesTextSize размер текста лейбла минут
 * @param dividersPaintColor цвет разделительных линий между часовыми квантами
 * @param currentTimeCircleHalfSize половина размера кружка с текущим временем
 * @param topOffset смещение сверху на всё представление
 * @param quantumHeight высота одного кванта на таймлайне
 * @param timeRightBorder правая граница части представления с временем
 */
class EventsGridViewStyleHolder(
    @ColorInt var workTimeTriangleColor: Int = Color.MAGENTA,
    @ColorInt var invitationTriangleColor: Int = Color.MAGENTA,
    @ColorInt var invitationTextColor: Int = Color.MAGENTA,
    var workTimeTriangleHeight: Float = 0f,
    var invitationTextSize: Float = 0f,
    var hoursTextSize: Float = 0f,
    var minutesTextSize: Float = 0f,
    @ColorInt var dividersPaintColor: Int = Color.MAGENTA,
    var currentTimeCircleHalfSize: Int = 0,
    var topOffset: Float = 0f,
    var quantumHeight: Float = 0f,
    var timeRightBorder: Float = 0f
) {

    /**
     * Constructor defaults (magenta, zero) stay only where create does not assign a value; create
     * sets every field.
     */
    companion object Factory {

        /**
         * Создать экземпляр.
         */
        fun create(context: Context): EventsGridViewStyleHolder {
            val resources = context.resources
            val isTablet = DeviceConfigurationUtils.isTablet(context)
            val instance = EventsGridViewStyleHolder()
            instance.apply {
                workTimeTriangleColor = EventTypeColor.WORKING_DAY.getIconColor(context)
                invitationTriangleColor = ThemeUtil.getThemeColorInt(context, R.attr.paletteColor4_2)
                invitationTextColor = Color.WHITE
                workTimeTriangleHeight = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_schedule_triangle_size).toFloat()
                invitationTextSize = resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_schedule_name_size)
                // Tablets scale hour and minute text by 1.145, the same factor used for
                // timeRightBorder, so the time column widens with its text. For example, a 20 px
                // base size becomes 22.9 px.
                hoursTextSize = FontSize.X2L.getScaleOnDimen(context) * if (isTablet) 1.145f else 1f
                minutesTextSize = FontSize.X3S.getScaleOnDimen(context) * if (isTablet) 1.145f else 1f
                dividersPaintColor = SeparatorColor.DEFAULT.getValue(context)
                currentTimeCircleHalfSize = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_current_time_circle_radius)
                // The grid is shifted down by the current-time circle's half size, which leaves
                // room above the first line for that circle.
                topOffset = currentTimeCircleHalfSize.toFloat()
                // Row height is 48 sp on tablets and 32 sp otherwise, in whole pixels. The
                // timeline recomputes row height from the view height, and this value only feeds
                // label placement.
                quantumHeight = (if (isTablet) resources.sp(48) else resources.sp(32)).toFloat()
                // For example, when 48 sp is 96 px, a phone gets 96 px and a tablet gets 96 ×
                // 1.145 = 109.92 px.
                timeRightBorder = if (isTablet) resources.sp(48f) * 1.145f else resources.sp(48f).toFloat()
            }
            return instance
        }
    }
}
