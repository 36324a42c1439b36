/*
 * Draws the days-bank control row as one text line inside an elevated frame. createHolder builds
 * the frame and the text view in code and passes both to the holder. bindHolder fills the text in
 * two parts, tints the item-specific parts with the link or label color, and sends clicks to the
 * action handler with the item's uuid. The enabled flag sets both the tint and whether the text
 * view is enabled.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterExtDays
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleTwoPartTextExtension
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Вью холдер, представляющий собой графическое представление элемента управления банка дней.
 *
 */
class ScheduleVacationSingleExtDaysHolder(
    frameLayout: FrameLayout,
    private val text: SbisTextView,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(frameLayout) {
    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        if (item is ScheduleVacationSingleAdapterExtDays) {
            // Enabled items are tinted with the link color. Disabled ones use the label color,
            // which is the same as the default text color set in createHolder.
            val color =
                (if (item.enabled) TextColor.LINK else TextColor.LABEL).getValue(
                    itemView.context
                )

            // These are the two parts for the two-part extension. The first is the "use" label
            // with a trailing space followed by the prefix. The second is the suffix alone.
            val twoPartText = arrayOf(
                SpannableStringBuilder(
                    "${itemView.resources.getString(R.string.calendar_design_vacation_use)} "
                ).apply {
                    val addition = item.prefix

                    append(addition)

                    // Only the appended prefix is tinted, because the span runs from length minus
                    // the prefix length to the end. For example, an 8-character label plus a
                    // 5-character prefix gives a span from 8 to 13. Inclusive-exclusive means that
                    // text inserted at the span start joins the span, but text added after its end
                    // does not.
                    setSpan(
                        ForegroundColorSpan(color),
                        length - addition.length,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                },

                SpannableStringBuilder().apply {
                    val addition = item.suffix

                    append(addition)

                    // This builder holds only the suffix, so the span covers the whole part from 0
                    // to its length.
                    setSpan(
                        ForegroundColorSpan(color),
                        length - addition.length,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            ).toList()

            text.setExtension(
                ScheduleVacationSingleTwoPartTextExtension(twoPartText)
            )
            // The listener is replaced on every bind, so the uuid it captures belongs to the
            // current item and not to one the holder showed before recycling.
            text.setOnClickListener {
                actionHandler.onExtDaysClick(item.uuid)
            }
            text.isEnabled = item.enabled
        }
    }

    companion object {
        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // RecyclerView.LayoutParams are used because the frame is the item view added directly
            // to the list. The XS start and end margins inset it from the list edges.
            val frameLayout = FrameLayout(parent.context).apply {
                setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = Offset.XS.getDimenPx(parent.context)
                    marginEnd = Offset.XS.getDimenPx(parent.context)
                }
                elevation = Elevation.L.getDimen(context)
            }

            val rowItem = SbisTextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Padding is given in left, top, right, bottom order.
                setPadding(
                    Offset.X2L.getDimenPx(this@apply.context),
                    Offset.XS.getDimenPx(this@apply.context),
                    Offset.M.getDimenPx(this@apply.context),
                    Offset.S.getDimenPx(this@apply.context)
                )
                // The text is kept to one line with an end ellipsis, so a long prefix or suffix is
                // cut off instead of wrapping.
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine(true)
                maxLines = 1
                setTextColor(TextColor.LABEL.getValue(context))
                // The size is a pixel value read from a theme attribute, so it is applied with
                // COMPLEX_UNIT_PX.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_s_scaleOff)
                )
            }

            frameLayout.addView(rowItem)

            return ScheduleVacationSingleExtDaysHolder(frameLayout, rowItem, actionHandler)
        }
    }
}
