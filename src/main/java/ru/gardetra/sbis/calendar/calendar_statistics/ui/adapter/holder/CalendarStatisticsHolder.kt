/*
 * Binds one statistics row: a coloured icon badge, a title, an optional percent, a duration text,
 * and an arrow that opens or closes the row's details. When the row has details, a click runs a
 * 200 ms rotation of the arrow. Only when that rotation ends does the holder report the new state
 * to onArrowIconClick and store it in the item's eventListIsOpen. bind reads that flag back to
 * restore the arrow angle when the row is bound again.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemBinding
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для элементов списка
 *
 * @property binding view binding для элементов списка
 * @property onArrowIconClick колбек нажатия на иконку открытия информации
 */
class CalendarStatisticsHolder private constructor(
    private val binding: CalendarStatisticsItemBinding,
    private val onArrowIconClick: (CalendarStatisticsItem, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The custom factory hands back the given text itself instead of wrapping it in a new
     * Spannable. Text set with BufferType.SPANNABLE therefore has to be a Spannable already, as
     * the duration text in bind is.
     */
    init {
        binding.calendarStatisticsItemDetailOpenIcon.setSabyIcon(icon = SabyIcon.Icon.arrowTimeForward)
        binding.calendarStatisticsItemValue.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence?): Spannable {
                return source as Spannable
            }
        })
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    constructor(parent: ViewGroup, onArrowIconClick: (CalendarStatisticsItem, Boolean) -> Unit) : this(
        CalendarStatisticsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onArrowIconClick
    )

    /**
     * Анимация трансформации иконки открытия информации
     *
     * @param data данные элемента списка
     * @param isOpen факт нахождения списка открытым
     */
    private fun detailOpenIconAnimate(data: CalendarStatisticsItem, isOpen: Boolean) {
        // Open rows rotate back from 90 to 0 degrees and closed rows turn from 0 to 90, matching
        // the angles bind sets from eventListIsOpen.
        val (startFloat, endFloat) = if (isOpen) {
            90f to 0f
        } else {
            0f to 90f
        }

        ValueAnimator
            .ofFloat(startFloat, endFloat)
            .apply {
                duration = 200L
                // Each animated value is posted to the root's message queue before it is applied
                // as the arrow rotation.
                addUpdateListener { animator ->
                    binding.root.post {
                        binding.calendarStatisticsItemDetailOpenIcon.rotation = animator.animatedValue as Float
                    }
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // The callback runs before the flag is flipped, so data.eventListIsOpen
                        // still holds the old state during the callback; the new state arrives
                        // only as the Boolean argument.
                        onArrowIconClick(data, !isOpen)
                        data.eventListIsOpen = !isOpen
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                })
                start()
            }
    }


    /**
     * A null percent gives an empty string. Values below 1 give "<1%", so 0.4 becomes "<1%". Other
     * values are formatted as a Double, so 37.0 becomes "37.0%".
     */
    private fun percentToString(item: CalendarStatisticsItem) =
        item.percentValue
            ?.toDouble()
            ?.let { if (it < 1.0) "<1%" else "${it}%" }
            .orEmpty()

    /**
     * Установка данных в холдер
     *
     * @param data данные для элемента списка
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: CalendarStatisticsItem, widthDayColumn: Int) {
        binding.calendarStatisticsItemIconBackgroundView
            .setCardBackgroundColor(data.iconBackgroundColor.getColor(itemView.context))

        // With no icon the text is cleared, so a recycled holder does not keep the previous row's
        // icon.
        data.icon?.let { binding.calendarStatisticsItemIcon.setSabyIcon(icon = it) }
            ?: binding.calendarStatisticsItemIcon.setText("")

        binding.calendarStatisticsItemTitle.text = data.title

        binding.calendarStatisticsItemPercentValue.text = percentToString(data)
        // The percent view is removed from layout entirely when the item has no percent.
        binding.calendarStatisticsItemPercentValue.visibility =
            if (data.percentValue != null)
                View.VISIBLE
            else
                View.GONE

        binding.calendarStatisticsItemValue.setText(data.duration.toSpannable(itemView.context), TextView.BufferType.SPANNABLE)
        // Violation rows size their value to its content. Other rows use the shared day-column
        // width, so their values line up in one column.
        val widthToSet = if (data.isViolation) LayoutParams.WRAP_CONTENT else widthDayColumn
        binding.calendarStatisticsItemValue.layoutParams.width = widthToSet
        // Assigning the same params object back is what makes the view apply the changed width.
        binding.calendarStatisticsItemValue.layoutParams = binding.calendarStatisticsItemValue.layoutParams

        // Without details or timesheet positions there is nothing to expand. The listener is also
        // cleared so a recycled holder does not keep the old click action.
        if (data.detailsList.isEmpty() && data.positionTimesheetList.isEmpty()) {
            binding.calendarStatisticsItemDetailOpenIcon.visibility = View.GONE
            binding.root.setOnClickListener(null)
        } else {
            binding.calendarStatisticsItemDetailOpenIcon.visibility = View.VISIBLE
            binding.calendarStatisticsItemDetailOpenIcon.rotation =
                if (data.eventListIsOpen) 90f
                else 0f

            // The open state is read at click time, not at bind time, so the click uses the value
            // stored by the last finished animation.
            binding.root.setOnClickListener {
                detailOpenIconAnimate(
                    data = data,
                    isOpen = data.eventListIsOpen
                )
            }
        }
    }
}
