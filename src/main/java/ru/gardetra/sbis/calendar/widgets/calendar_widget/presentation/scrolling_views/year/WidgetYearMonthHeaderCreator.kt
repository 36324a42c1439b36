/*
 * Builds month title text views for the year view in code, using theme offsets for padding, the
 * primary text color and the small font size.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year

import android.util.TypedValue
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

internal class WidgetYearMonthHeaderCreator : YearMonthHeaderCreator {
    override fun createMonthHeader(parent: ViewGroup): SbisTextView {
        return SbisTextView(parent.context).apply {
            // The order is left, top, right, bottom: `Offset.S` goes on top, `Offset.M` on the
            // right, and the other sides are zero.
            setPadding(0, Offset.S.getDimenPx(context), Offset.M.getDimenPx(context), 0)
            setTextColor(StyleColor.PRIMARY.getTextColor(context))
            // The PX unit applies the returned dimension unchanged, without the sp scaling the
            // one-argument `setTextSize` would apply.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.S.getScaleOffDimen(context))
        }
    }
}
