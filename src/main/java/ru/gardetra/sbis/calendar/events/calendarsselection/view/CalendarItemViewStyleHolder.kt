/*
 * Holds the pixel sizes, text sizes and color used to build a CalendarItemView. create fills every
 * field from the context's resources and theme values, so the constructor defaults of zeros and
 * magenta are only seen if a field is left unset.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.content.Context
import android.graphics.Color

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Holder для параметров отображения [CalendarItemView].
 */
internal class CalendarItemViewStyleHolder(
    var viewHeight: Int = 0,
    var startPadding: Int = 0,
    var iconSize: Int = 0,
    var calendarNameTextSize: Float = 0f,
    var calendarNameMaxTextSize: Float = 0f,
    var calendarNameTextColor: Int = Color.MAGENTA,
    var calendarNameStartMargin: Int = 0,
    var calendarNameEndMargin: Int = 0,
    var checkboxEndMargin: Int = 0
) {

    /**
     * Each call to create builds a new instance, so views that call it do not share one holder.
     */
    companion object Factory {
        /**
         * Создать holder для заполнения параметров отображения.
         */
        fun create(context: Context): CalendarItemViewStyleHolder = CalendarItemViewStyleHolder().apply {
            viewHeight = InlineHeight.S.getDimenPx(context)
            // The start padding reads the same dimension as calendarNameEndMargin below.
            startPadding =
                context.resources.getDimensionPixelSize(R.dimen.calendar_design_type_list_item_label_margin_end)
            iconSize = context.resources.getDimensionPixelSize(R.dimen.calendar_design_color_icon_calendar_size)
            calendarNameTextSize = FontSize.XL.getScaleOffDimen(context)
            // A fixed 21 dp, converted to pixels as a float, sets the upper bound for the title's
            // text size.
            calendarNameMaxTextSize = context.resources.dpF(21)
            calendarNameTextColor = TextColor.DEFAULT.getValue(context)
            calendarNameStartMargin =
                context.resources.getDimensionPixelSize(R.dimen.calendar_design_settings_item_label_margin_start)
            calendarNameEndMargin =
                context.resources.getDimensionPixelSize(R.dimen.calendar_design_type_list_item_label_margin_end)
            checkboxEndMargin =
                context.resources.getDimensionPixelSize(R.dimen.calendar_design_type_list_item_checkbox_margin_end)
        }
    }
}
