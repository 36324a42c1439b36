/*
 * Binds one work detail row. bind casts the entry to a detail item and uses its duration type,
 * event type and subtitle to choose which of two duration layouts is visible, then fills both
 * layouts through setupDetail. setupDetail sets the detail text and color, attaches a one-shot
 * layout listener that picks the text gravity once ellipsizing is known, and sets the duration
 * text and width. The detailLayoutListeners map carries state between binds: it holds the pending
 * listener for each detail view, so a recycled holder can detach the stale one before adding a new
 * one.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemDetail
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDetailBinding
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes

/** Холдер с деталью работы.*/
internal class CalendarStatisticsDetailHolder(
    private val viewBinding: CalendarStatisticsItemDetailBinding,
    private val onDocumentClick: (CalendarStatisticsItemDetail) -> Unit,
) : CalendarStatisticsBaseHolder(viewBinding.root) {

    /**
     * Holds the last listener added to each detail TextView. Only the two detail views passed from
     * bind are ever keys. An entry stays here after its listener has removed itself from the view,
     * and the next bind of that view takes it out.
     */
    private val detailLayoutListeners = mutableMapOf<TextView, View.OnLayoutChangeListener>()

    override fun bind(statistics: CalendarStatistics, position: Int) {
        // The cast throws for any other entry type, so the adapter must bind only detail items to
        // this holder.
        statistics as CalendarStatisticsItemDetail
        val isDateDuration = statistics.duration is CalendarStatisticsItemDate
        val isNeedTrimSubtitle = statistics.event?.type == EventType.TRUANCY || statistics.subTitle.isNotBlank()
        // Example: a date duration makes isDateDuration true, so isShowDays is false and the
        // duration container is shown while the second pair is hidden. A non-date duration with a
        // blank subtitle and no truancy makes isShowDays true, which gives the reverse.
        val isShowDays = !isDateDuration && !isNeedTrimSubtitle
        with(viewBinding) {
            calendarStatisticsItemDetailTitle.text = statistics.title
            // Truancy rows hide the title even when it is present, and the subtitle is shown for
            // them instead.
            calendarStatisticsItemDetailTitle.visibility = if (statistics.title.isNotBlank() &&
                statistics.event?.type != EventType.TRUANCY) VISIBLE else GONE
            calendarStatisticsItemDetailSubtitle.visibility = if (isNeedTrimSubtitle) VISIBLE else GONE
            calendarStatisticsItemDetailSubtitle.text = statistics.subTitle
            calendarStatisticsItemDetailDurationContainer.visibility = if (isShowDays) GONE else VISIBLE
            calendarStatisticsItemDetailDurationDetail2.visibility = if (isShowDays.not()) GONE else VISIBLE
            calendarStatisticsItemDetailDuration2.visibility = if (isShowDays.not()) GONE else VISIBLE
            // Both label pairs get the same data; only the visibility flags above decide which
            // pair the user sees.
            setupDetail(
                statistics,
                isDateDuration,
                position,
                calendarStatisticsItemDetailDurationDetail,
                calendarStatisticsItemDetailDuration
            )
            setupDetail(
                statistics,
                isDateDuration,
                position,
                calendarStatisticsItemDetailDurationDetail2,
                calendarStatisticsItemDetailDuration2
            )

            // Set again on every bind, so the click reports the entry that is currently bound
            // rather than one from before recycling.
            root.setOnClickListener {
                onDocumentClick(statistics)
            }
        }
    }

    private fun setupDetail(
        event: CalendarStatistics,
        isDateDuration: Boolean,
        position: Int,
        textDetailView: TextView,
        textView: TextView
    ) {
        val context = viewBinding.root.context
        event as CalendarStatisticsItemDetail
        // A null detail leaves the view empty. Any other detail is trimmed before display.
        textDetailView.text = event.durationDetail?.trim()
        textDetailView.setTextColor(getColorByRes(context, event.durationDetailsTextColor))

        detailLayoutListeners.remove(textDetailView)?.let { textDetailView.removeOnLayoutChangeListener(it) }
        // Ellipsis counts exist only after the text has been laid out, so the gravity choice waits
        // for the next layout pass of this view.
        val layoutListener = object : View.OnLayoutChangeListener {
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
                // The listener removes itself on its first call; one left from an earlier bind is
                // removed before a new one is added, so they do not pile up.
                v.removeOnLayoutChangeListener(this)

                // Если последняя строка обрезана, выравниваем по началу, иначе по концу.
                textDetailView.layout?.let { layout ->
                    textDetailView.gravity =
                        if (layout.lineCount != 0
                        && layout.getEllipsisCount(layout.lineCount - 1) != 0) {
                            Gravity.START
                        } else {
                            Gravity.END
                        }
                }
            }
        }
        // Stored before it is added, so the next bind of this view can find it and detach it.
        detailLayoutListeners[textDetailView] = layoutListener
        textDetailView.addOnLayoutChangeListener(layoutListener)

        // The duration text comes from the duration's own toSpannable, which is given the
        // day-duration string from the design resources.
        textView.text = event.duration.toSpannable(
            context.getString(R.string.calendar_design_statistics_item_detail_day_duration)
        )
        textView.layoutParams.width = if (isDateDuration) WRAP_CONTENT else position
        // Assigning the params back makes the view request a layout, so the width set above takes
        // effect; changing the field alone does not.
        textView.layoutParams = textView.layoutParams
    }
}
