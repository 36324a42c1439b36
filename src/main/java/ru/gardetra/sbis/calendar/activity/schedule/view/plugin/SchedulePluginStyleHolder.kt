package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Класс-держатель стилей для отображения в вариации с новым расписанием.
 *
 * @property mainTextColor цвет текста основных надписей.
 * @property didNotWorkTextColor цвет текста сообщения что сотрудник не работал.
 * @property violationTextColor цвет текста для обозначения нарушения в работе сотрудника.
 * @property workTextColor цвет текста для обозначения нормальной работы сотрудника.
 * @property totalTimeTextColor цвет текста для выделения и отображения времени и процентов в задачах и встречах
 * сотрудника.
 * @property invitationTextColor цвет текста для обозначения приглашения сотруднику.
 * @property crossVacationColor цвет линии перечеркивающей отпуск
 * @property scheduleBackgroundColor цвет фона фактического расписания
 * @property workBlockForegroundColor цвет рабочей смены
 * @property hasViolationLineColor цвет линии, где было нарушение
 * @property defaultLineColor цвет линии, когда нарушения не было
 * @property borderRadius радиус скругления
 */
class SchedulePluginStyleHolder(
    // Scheme style
    @ColorInt var mainTextColor: Int = Color.MAGENTA,
    @ColorInt var didNotWorkTextColor: Int = Color.MAGENTA,
    @ColorInt var violationTextColor: Int = Color.MAGENTA,
    @ColorInt var workTextColor: Int = Color.MAGENTA,
    @ColorInt var totalTimeTextColor: Int = Color.MAGENTA,
    @ColorInt var invitationTextColor: Int = Color.MAGENTA,
    @ColorInt var crossVacationColor: Int = Color.MAGENTA,
    @ColorInt var scheduleBackgroundColor: Int = Color.MAGENTA,
    @ColorInt var workBlockForegroundColor: Int = Color.MAGENTA,

    // Line style
    @ColorInt var hasViolationLineColor: Int = Color.MAGENTA,
    @ColorInt var defaultLineColor: Int = Color.MAGENTA,

    @ColorInt var borderColor: Int = Color.MAGENTA,
    var borderWidth: Float = 0f,
    var lineWidth: Float = 0f,
    var lineWidthHatchDrawable: Float = 0f,
    @ColorInt var notMainWorkHatchColor: Int = Color.MAGENTA,
    var borderRadius: Float = 0F,
) {

    /**
     * Builds a holder whose colours and sizes all come from the given context's theme and display
     * metrics.
     */
    companion object Factory {

        /**
         * Values are read once, at call time, from this context's theme, so a theme change needs a
         * new holder.
         */
        fun create(context: Context): SchedulePluginStyleHolder {
            // The no-argument constructor leaves every colour as Color.MAGENTA and every size at
            // 0. Each field is overwritten below, so none of those defaults reach drawing through
            // this factory.
            val holder = SchedulePluginStyleHolder()
            holder.scheduleBackgroundColor = BackgroundColor.DEFAULT.getValue(context)
            holder.workBlockForegroundColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_work_color)
            holder.mainTextColor = TextColor.DEFAULT.getValue(context)
            holder.didNotWorkTextColor = StyleColor.UNACCENTED.getTextColor(context)
            holder.hasViolationLineColor = StyleColor.PRIMARY.getContrastBackgroundColor(context)
            holder.defaultLineColor = StyleColor.SECONDARY.getContrastBackgroundColor(context)
            holder.violationTextColor = StyleColor.DANGER.getTextColor(context)
            holder.workTextColor = TextColor.DEFAULT.getValue(context)
            holder.totalTimeTextColor = TextColor.DEFAULT.getValue(context)
            holder.invitationTextColor = TextColor.LABEL_CONTRAST.getValue(context)
            holder.borderColor = BorderColor.DEFAULT.getValue(context)
            // Converts 1 dp to pixels using display density. For example, a density of 3.0 gives 3
            // px. lineWidth below uses the same conversion.
            holder.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
            holder.lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
            // The hatch stroke is 1.5 dp, which is 4.5 px at a density of 3.0.
            holder.lineWidthHatchDrawable = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, context.resources.displayMetrics)
            holder.notMainWorkHatchColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_background_color_another_org)
            // Corner radius of 6 dp in pixels, for example 18 px at a density of 3.0.
            holder.borderRadius = context.resources.dpF(6)
            holder.crossVacationColor = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
            return holder
        }
    }
}
