/*
 * Binds one vacation entry of the schedule list to a swipeable row. Binding sets the row's item
 * id, builds a delete swipe action for editable entries only, sends text clicks to the action
 * handler, and renders the vacation period. The period comes from mapPeriodToSpan as a pair of
 * spans: the first is shown unless it would be cut off at the available width, in which case the
 * second is shown. Holders are made through the companion factory, which inflates the item layout
 * without attaching it to the parent.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleVacationItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.util.mapPeriodToSpan
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Кастомный [AbstractBaseItemViewHolder] для отображения отпуска.
 *
 */
internal class ScheduleVacationSingleVacationsHolder(
    private val binding: ScheduleVacationSingleVacationItemBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    init {
        // The view is looked up as nullable, so if the layout has no swipe view this setup is
        // skipped; it runs once per holder, not on every bind.
        itemView.findViewById<SwipeableLayout?>(R.id.schedule_vacation_single_vacation_item_swipe)?.run {
            setItemDismissType(SwipeItemDismissType.CANCELLABLE)
            close(false)
            setDragLocked(false)
        }
    }

    /**
     * Items of any other subtype are ignored, so the row keeps whatever it showed before.
     */
    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, position: Int) {
        if (item is ScheduleVacationSingleVacation) {

            binding.scheduleVacationSingleVacationItemSwipe.apply {
                setItemUuid(item.uuid.toString())
                // Closing without animation on every bind keeps a recycled row that was left
                // swiped open from showing its menu for the new item.
                close(false)
            }

            // Установка меню
            val menuItems = mutableListOf<IconItem>()
            // Non-editable entries get an empty menu, so they have no swipe action.
            if (item.editable) {
                menuItems.add(
                    IconItem(
                        icon = SwipeIcon(SbisMobileIcon.Icon.smi_SwipeDelete),
                        style = SwipeItemStyle.RED,
                        listener = {
                            actionHandler.delete(item.uuid)
                        }
                    )
                )
            }
            // The menu is set even when empty, so a recycled row drops the delete action it had
            // for an earlier editable item.
            binding.scheduleVacationSingleVacationItemSwipe.setMenu(menuItems)

            binding.scheduleVacationSingleVacationItemText.setOnClickListener { actionHandler.click(item.uuid) }
            // intervalSize is passed as a reference, so the size resource is picked from the
            // current font scale.
            val whiteSpanText = itemView.context.mapPeriodToSpan(
                item.holiday,
                item.startDate,
                item.endDate,
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding,
                binding.root.context.getColorFromAttr(
                    ru.gardetra.sbis.design.R.attr.unaccentedTextColor
                ),
                ::intervalSize,
                hasShortTime = false,
            )

            // The help hint is set only when the period text is blank, so the row shows a prompt
            // instead of nothing.
            if (whiteSpanText.first.isBlank()) {
                binding.scheduleVacationSingleVacationItemText.hint =
                    itemView.context.getString(
                        ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_help
                    )
            }

            durationViewSetText(whiteSpanText)
        }
    }

    private fun durationViewSetText(pair: Pair<Spannable, Spannable>) {
        binding.scheduleVacationSingleVacationItemText.apply {
            // When both spans are equal there is nothing to choose. Otherwise ellipsize only
            // measures the first span at the row width: its callback gets an empty range when the
            // text fits, and a non-empty range when it would be truncated, in which case the
            // second span is shown.
            if (pair.first != pair.second) {
                TextUtils.ellipsize(
                    pair.first,
                    this.paint,
                    widthShortTime(this),
                    TextUtils.TruncateAt.END,
                    true
                ) { start, end ->
                    if (start != end) {
                        setText(pair.second, TextView.BufferType.SPANNABLE)
                    } else {
                        text = pair.first
                    }
                }
            } else {
                text = pair.first
            }
        }
    }

    /**
     * Определяет размер интервала в зависимости от масштаба шрифта на устройстве.
     */
    internal fun intervalSize(): Int {
        // Если на устройстве включен системный скейл текста, то при больших размерах шрифта
        // или при отображении на телефоне длинного дня вермя не вмещаться, нужно его сокращать
        val displayMetrics = itemView.resources.displayMetrics
        // The check passes when the font scale is below 1.15. For example, density 3 with
        // scaledDensity 3 gives 60 < 69, which picks size_title1_scaleOn; scaledDensity 3.9 gives
        // 78 ≥ 69, which picks calendar_design_size_23.
        return if (displayMetrics.scaledDensity * 20 < displayMetrics.density * 23) {
            ru.gardetra.sbis.design.R.dimen.size_title1_scaleOn
        } else {
            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_size_23
        }
    }

    /**
     * Before the first layout pass, measuredWidth is 0, so the width is estimated as the root
     * width minus the standard padding.
     */
    private fun widthShortTime(timeTextView: TextView) =
        if (timeTextView.measuredWidth == 0) {
            (binding.root.width - timeTextView.resources.getDimension(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding
            )).toFloat()
        } else {
            timeTextView.measuredWidth.toFloat()
        }

    /**
     * The factory returns the base holder type, so adapters can mix this holder with other item
     * holders.
     */
    companion object {

        /**
         * Функция-фабрика создания [ScheduleVacationSingleVacationsHolder].
         */
        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> =
            ScheduleVacationSingleVacationsHolder(
                ScheduleVacationSingleVacationItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.schedule_vacation_single_vacation_item, parent, false)
                ),
                actionHandler
            )
    }
}
