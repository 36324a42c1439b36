/*
 * Shows a month name with its year as a full-width text row. When selection is enabled, a click
 * reports the first day of that month with isMonthLabelItem true. The text view is set up once in
 * the constructor (size, padding, gravity and layout params), and bind sets the text, colour and
 * listener for each label. labelBottom gives the item view's current bottom edge within its
 * parent.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.models.DayGridItem
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.utils.getFormattedMonthLabel
import ru.gardetra.sbis.design.period_picker.view.utils.mapMonthToStringResId
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Холдер названия месяца: нажатие выбирает месяц целиком.
 */
internal class MonthLabelViewHolder(
    parent: ViewGroup,
    private val listener: MonthCalendarActionListener,
    private val isEnabled: Boolean
) : RecyclerView.ViewHolder(
    SbisTextView(parent.context) {
        id = R.id.date_picker_month_label_item
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
        val padding = Offset.S.getDimenPx(context)
        /**
         * The start padding uses Offset.M, while the top, end and bottom use Offset.S.
         */
        setPadding(Offset.M.getDimenPx(context), padding, padding, padding)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
) {

    /** Нижняя граница названия в списке. */
    val labelBottom: Int
        get() = itemView.bottom

    /** Показать месяц [label]. */
    fun bind(label: DayGridItem.MonthLabel) {
        val view = itemView as SbisTextView
        view.text = getFormattedMonthLabel(view.context.getString(mapMonthToStringResId(label.month)), label.year)
        // A marked month uses the PRIMARY colour and any other month uses UNACCENTED; both are set
        // on every bind, so recycling leaves no stale colour.
        view.setTextColor((if (label.isMarked) StyleColor.PRIMARY else StyleColor.UNACCENTED).getTextColor(view.context))
        // label.month goes straight to GregorianCalendar, which counts months from 0 as
        // Calendar.MONTH does, so month 0 gives the first day of January of label.year. The
        // listener is cleared when selection is disabled.
        view.setOnClickListener(
            if (isEnabled) { _ -> listener.onClickItem(GregorianCalendar(label.year, label.month, 1), true) } else null
        )
    }

    companion object {
        /** Тип элемента названия месяца. */
        val ITEM_TYPE = R.id.date_picker_month_label_item_type_id
    }
}
