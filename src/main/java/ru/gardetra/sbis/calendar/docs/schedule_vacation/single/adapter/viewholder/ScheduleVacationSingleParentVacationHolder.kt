/*
 * Shows the parent vacation of a transferred part as one line of label-colored text. The text view
 * created in createHolder is itself the item view. bindHolder fills it from a transfer item's
 * start, end and duration.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemTransfer
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вью холдер, представляющий собой графическое представление родительского отпуска для перенесенной части
 *
 */
class ScheduleVacationSingleParentVacationHolder(
    private val text: SbisTextView
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(text) {
    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        // Items that are not transfers leave the previous text in place.
        if (item is ScheduleVacationSingleAdapterItemTransfer) {
            // The format string takes two arguments. The first is the start-to-end pair formatted
            // by asDateString with the flags false and true. The second is the item's duration as
            // given.
            text.text = text.context.getString(
                R.string.calendar_design_schedule_vacation_transfer,
                (item.start to item.end).asDateString(false, true),
                item.duration
            )
        }
    }

    companion object {
        fun createHolder(parent: ViewGroup): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // The view is built in code rather than inflated. Its padding comes from dimension
            // resources in left, top, right, bottom order.
            val rowItem = SbisTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.calendar_design_big_padding),
                    context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_medium_6),
                    context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_18),
                    context.resources.getDimensionPixelOffset(R.dimen.calendar_design_standard_padding_medium)
                )

                // Single line with an end ellipsis, so a long date range cannot make the row
                // taller.
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine(true)
                maxLines = 1
                setTextColor(TextColor.LABEL.getValue(context))
                // The size is a pixel value read from a theme attribute, so COMPLEX_UNIT_PX
                // applies it unchanged.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_s_scaleOff)
                )
            }
            return ScheduleVacationSingleParentVacationHolder(rowItem)
        }
    }
}
