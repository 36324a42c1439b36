/*
 * Shows one vacation row in the list: a formatted period line, an edit icon and click handling.
 * For vacation items, bindHolder builds a span from the dates and day count, fits it to the text
 * width through durationViewSetText, and re-fits it once after the next layout pass. It then
 * decides whether the edit icon is shown and forwards clicks to the ActionHandler with the
 * vacation's workId. Any other item type leaves the views as they were.
 */
package ru.gardetra.sbis.calendar.vacation.dict.adapter.viewholder

import android.text.Spannable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.util.mapPeriodToSpan3
import ru.gardetra.sbis.calendar.vacation.dict.ActionHandler
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItemVacation
import ru.gardetra.sbis.calendar.vacation.dict.data.VacationList
import ru.gardetra.sbis.calendar.vacation.dict.databinding.CalendarVacationItemBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Элемент отпуска
 * scheduleVacationSingleVacationItemText – информация об отпуске
 * scheduleVacationSingleVacationItemIcon – иконка редактирования отпуска
 */
class CalendarVacationItemHolder(
    private val binding: CalendarVacationItemBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<CalendarVacationAdapterItem>(binding.root) {

    init {
        // The icon is the same for every vacation, so it is set once when the holder is created
        // rather than on every bind.
        binding.scheduleVacationSingleVacationItemIcon.setIcon(SabyIcon.Icon.edit)
    }

    private fun durationViewSetText(value: Spannable) {
        binding.scheduleVacationSingleVacationItemText.run {
            text = value
            // The return value of ellipsize is ignored; only its callback is used, and it replaces
            // the text with a word-trimmed version. If the view has not been laid out yet, width
            // can be zero, which is why bindHolder calls this again after layout.
            TextUtils.ellipsize(
                value,
                paint,
                width.toFloat(),
                TextUtils.TruncateAt.END,
                true
            ) { start, _ ->
                if (start > 0) {
                    // Two words are cut at spaces rather than letting the view show an ellipsis.
                    // For example, "a b c d" is cut after the last space to "a b c", then again to
                    // "a b". If the text has fewer than two spaces, indexOfLast returns -1 and
                    // subSequence throws. The catch leaves the full text that was set above.
                    try {
                        // отбрасываем два последних слова, не поместившихся в строку
                        val sequence = value.subSequence(0, value.indexOfLast { it == ' ' })
                        val newValue = sequence.subSequence(0, sequence.indexOfLast { it == ' ' })
                        text = newValue
                    } catch (e: Exception) {
                        // в случае ошибки, выведем полную строку
                    }
                }
            }
        }
    }

    /**
     * This is the resource id that the mapPeriodToSpan3 lambda returns.
     */
    private fun intervalSize() = R.dimen.size_title3_scaleOff

    override fun bindHolder(
        data: CalendarVacationAdapterItem,
        subType: Int
    ) = if (data is CalendarVacationAdapterItemVacation) {
        // The number passed first is the inclusive calendar length of the vacation minus daysCnt.
        // For example, from the 1st to the 10th Period.days is 9, plus 1 gives 10. With daysCnt 8,
        // the value is 2.
        val vacation = data.vacation
        val period = mapPeriodToSpan3(
            itemView.context,
            (Period(
                vacation.startDate,
                vacation.endDate,
                PeriodType.days()
            ).days + 1L) - vacation.daysCnt,
            vacation.startDate,
            vacation.endDate,
            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding,
            binding.root.context.getColorFromAttr(R.attr.unaccentedTextColor)
        ) {
            intervalSize()
        }
        durationViewSetText(period)

        // The listener removes itself on its first call, so it re-fits the text only once per
        // bind, using the width known after layout.
        binding.scheduleVacationSingleVacationItemText.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    durationViewSetText(period)
                }
            }
        )

        // Vacations from the FACT list get no edit icon. Every other list shows it, and both cases
        // are set explicitly so a recycled holder does not keep the old state.
        binding.scheduleVacationSingleVacationItemIcon.setVisibility(
            if (vacation.list == VacationList.FACT) {
                View.GONE
            } else {
                View.VISIBLE
            }
        )
        // The listeners are set again on every bind, so a recycled holder reports the vacation it
        // currently shows.
        binding.scheduleVacationSingleVacationItemIcon.setOnClickListener {
            actionHandler.clickEdit(
                vacation.workId,
                vacation.startDate.toDate()
            )
        }

        binding.root.setOnClickListener {
            actionHandler.clickVacation(vacation.workId)
        }
    } else {

    }

    /**
     * The binding is inflated with attachToRoot set to false because the parent list attaches the
     * row itself.
     */
    companion object {

        /**
         * Создание холдера
         *
         * @param parent родительский вью, к которому будет прикреплено вью холдера
         * @param actionHandler обработчик событий для оповещения экрана
         */
        fun createHolder(
            parent: ViewGroup,
            actionHandler: ActionHandler
        ): AbstractBaseItemViewHolder<CalendarVacationAdapterItem> =
            CalendarVacationItemHolder(
                CalendarVacationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionHandler
            )

    }

}
