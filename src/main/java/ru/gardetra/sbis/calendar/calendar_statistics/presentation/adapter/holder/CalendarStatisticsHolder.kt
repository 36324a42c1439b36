/*
 * Binds a statistics row for one event type: an icon, a title, an optional percent and a spannable
 * duration, plus an arrow that expands the row's details. bind sets the arrow rotation from the
 * item's eventListIsOpen flag and wires a click that runs detailOpenIconAnimate. When the
 * animation ends, the callback receives the new state and the flag on the item is flipped. The
 * item therefore carries the open state, not the holder, so the state survives recycling.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.Spannable
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemBinding
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.util.IconHelper

/** Холдер для строки детализации по типу события.*/
internal class CalendarStatisticsHolder(
    private val viewBinding: CalendarStatisticsItemBinding,
    private val onArrowIconClick: (CalendarStatisticsItem, Boolean) -> Unit
) : CalendarStatisticsBaseHolder(viewBinding.root) {

    init {
        // The factory returns the given sequence unchanged, so setText with SPANNABLE keeps the
        // span object from toSpannable instead of copying it into a new SpannableString. Any text
        // set on this view must therefore already be a Spannable, or the cast fails.
        viewBinding.calendarStatisticsItemValue.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(sequence: CharSequence?): Spannable {
                return sequence as Spannable
            }
        })
    }

    private fun detailOpenIconAnimate(item: CalendarStatisticsItem, isIconOpen: Boolean) {
        // An open arrow turns from 90 to 0 degrees and a closed arrow from 0 to 90 degrees, each
        // over 200 ms.
        val array = if (isIconOpen) floatArrayOf(90f, 0f) else floatArrayOf(0f, 90f)
        val animator = ValueAnimator.ofFloat(array[0], array[1])
        animator.duration = 200L
        animator.addUpdateListener { animation ->
            viewBinding.root.post {
                viewBinding.calendarStatisticsItemDetailOpenIcon.rotation = (animation.animatedValue as Float)
            }
        }
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The callback sees the new state first, then the item stores it, so the next bind
                // draws the arrow at the matching angle.
                onArrowIconClick(item, !isIconOpen)
                item.eventListIsOpen = !isIconOpen
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun percentToString(statisticsItem: CalendarStatisticsItem): String {
        // Null gives an empty string, and values below 1 show as "<1%". For example, 0 reads "<1%"
        // and 37 reads "37%".
        return statisticsItem.percentValue?.let {
            if (it < 1) "<1%" else "$it%"
        } ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun bind(statistics: CalendarStatistics, position: Int) {
        with(viewBinding) {
            val item = statistics as CalendarStatisticsItem

            calendarStatisticsItemIconBackgroundView.setCardBackgroundColor(item.iconBackgroundColor)
            calendarStatisticsItemIcon.text =
                if (item.icon.isNotBlank()) IconHelper.getIcon(item.icon) else ""

            calendarStatisticsItemTitle.text = item.title

            calendarStatisticsItemPercentValue.text = percentToString(item)
            // With no percent the view is hidden, instead of showing the empty string.
            calendarStatisticsItemPercentValue.visibility = if (item.percentValue != null) VISIBLE else GONE

            // SPANNABLE together with the factory set in init keeps the exact Spannable returned
            // by toSpannable.
            calendarStatisticsItemValue.setText(
                item.duration.toSpannable(
                    root
                        .context
                        .getString(R.string.calendar_design_statistics_item_detail_day_duration)),
                TextView.BufferType.SPANNABLE
            )
            calendarStatisticsItemValue.layoutParams.width =
                if (item.isViolation) WRAP_CONTENT else position
            // Reassigning the params triggers a relayout, so the width chosen above takes effect.
            calendarStatisticsItemValue.layoutParams = calendarStatisticsItemValue.layoutParams

            // The arrow and the click exist only when there are details or time sheet positions to
            // expand. Otherwise the click listener is cleared, so a recycled row does not keep an
            // earlier item's handler.
            if (item.detailsList.isNotEmpty() || item.positionTimesheetList.isNotEmpty()) {
                viewBinding.calendarStatisticsItemDetailOpenIcon.visibility = VISIBLE
                // The rotation is restored from the item, because the holder may have shown a
                // different item before.
                viewBinding.calendarStatisticsItemDetailOpenIcon.rotation = if (item.eventListIsOpen) 90f else 0f
                viewBinding.root.setOnClickListener {
                    // The flag is read at click time, so each click animates from the item's
                    // current state.
                    detailOpenIconAnimate(item, item.eventListIsOpen)
                }
            } else {
                viewBinding.calendarStatisticsItemDetailOpenIcon.visibility = GONE
                viewBinding.root.setOnClickListener(null)
            }
        }
    }
}
