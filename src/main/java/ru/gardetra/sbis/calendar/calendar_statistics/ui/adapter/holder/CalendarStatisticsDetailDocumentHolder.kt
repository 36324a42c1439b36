/*
 * Binds one calendar document of the report into a row with a title, a subtitle and two
 * alternative duration blocks, and reports clicks back through onDocumentClick. bind decides from
 * the subtitle and the event type which block is visible, then fills both blocks through
 * bindSetupDetail, so switching between them on a later bind needs no extra work. Each block's
 * detail text gets its gravity only after the next layout pass, through a one-shot listener whose
 * pending instance is tracked in pendingLayoutListeners.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDetailBinding
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Холдер для детализированной строки отчёта по календарным событиям
 */
internal class CalendarStatisticsDetailDocumentHolder private constructor(
    private val binding: CalendarStatisticsItemDetailBinding,
    private val onDocumentClick: (CalendarStatisticsDocumentType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    private val titleView = binding.calendarStatisticsItemDetailTitle
    private val subtitleView = binding.calendarStatisticsItemDetailSubtitle

    /**
     * First duration block, shown together with the subtitle; its detail and duration views go to
     * bindSetupDetail as one pair.
     */
    private val durationContainerView = binding.calendarStatisticsItemDetailDurationContainer
    private val durationDetailView = binding.calendarStatisticsItemDetailDurationDetail
    private val durationView = binding.calendarStatisticsItemDetailDuration

    /**
     * Second duration block, shown in place of the first when the subtitle layout is not used.
     */
    private val durationDetail2View = binding.calendarStatisticsItemDetailDurationDetail2
    private val duration2View = binding.calendarStatisticsItemDetailDuration2

    /**
     * Holds, for each detail TextView, the layout listener added on the last bind that may not
     * have fired yet; a recycled row can be rebound before any layout, and without this map such
     * listeners would pile up on the same view.
     */
    private val pendingLayoutListeners = mutableMapOf<TextView, View.OnLayoutChangeListener>()

    @Suppress("LongMethod")
    private fun bindSetupDetail(
        data: CalendarStatisticsDocumentType.CalendarDocument,
        widthDayColumn: Int,
        durationDetailView: TextView,
        durationView: TextView
    ) {
        val context = binding.root.context
        // A null durationDetail leaves the text empty; surrounding whitespace is trimmed before
        // display.
        durationDetailView.text = data.durationDetail?.trim()?.toString()
        durationDetailView.setTextColor(ThemeUtil.getThemeColorInt(context, data.durationDetailsTextColor))
        // Drops the listener from an earlier bind that has not fired, so at most one is attached
        // per detail view.
        pendingLayoutListeners.remove(durationDetailView)?.let {
            durationDetailView.removeOnLayoutChangeListener(it)
        }
        val layoutListener =
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself makes the listener run once; the map entry stays until the
                    // next bind replaces it.
                    durationDetailView.removeOnLayoutChangeListener(this)
                    // Если последняя строка обрезана, текст прижимается к началу, иначе к концу
                    durationDetailView.layout?.let {
                        durationDetailView.gravity =
                            when {
                                // Example: detail text cut with an ellipsis on its last line gives
                                // START, text that fits or a layout with zero lines gives END, and
                                // with no layout at all the gravity is left unchanged.
                                it.lineCount > 0 -> {
                                    when {
                                        it.getEllipsisCount(it.lineCount - 1) > 0 -> Gravity.START
                                        else -> Gravity.END
                                    }
                                }
                                else -> Gravity.END
                            }
                    }
                }
            }
        durationDetailView.addOnLayoutChangeListener(layoutListener)
        pendingLayoutListeners[durationDetailView] = layoutListener
        durationView.text = data.duration.toSpannable(itemView.context)
        // The duration cell width comes from the caller instead of from its content.
        durationView.layoutParams.width = widthDayColumn
        // Assigning layoutParams back to the view makes it request a new layout, so the changed
        // width takes effect; mutating the width alone does not.
        durationView.layoutParams = durationView.layoutParams
    }

    /**
     * Привязка данных
     */
    @Suppress("LongMethod")
    fun bind(
        data: CalendarStatisticsDocumentType.CalendarDocument,
        widthDayColumn: Int
    ) {
        // A truancy event always uses the subtitle layout, even with a blank subtitle, and hides
        // the title.
        val isTruancy = data?.event?.type == EventType.TRUANCY
        // Example: a non-truancy document with a blank subtitle gives false, so the subtitle and
        // first block are hidden and the second block shows; a truancy document gives true and
        // shows the subtitle line and first block.
        val exactSubtitle = data.subTitle.isNotBlank() || isTruancy

        titleView.text = data.title
        titleView.isVisible =
            data.title.isNotBlank() && data.event?.type != EventType.TRUANCY
        subtitleView.isVisible = exactSubtitle
        subtitleView.text = data.subTitle
        durationContainerView.isVisible = exactSubtitle
        durationDetail2View.isVisible = !exactSubtitle
        duration2View.isVisible = !exactSubtitle

        // Both blocks are filled on every bind, the hidden one included, so whichever is visible
        // holds the current data.
        bindSetupDetail(data, widthDayColumn, durationDetailView, durationView)
        bindSetupDetail(data, widthDayColumn, durationDetail2View, duration2View)

        // The listener is replaced on every bind, so a click reports the data last bound to this
        // recycled row.
        binding.root.setOnClickListener {
            onDocumentClick.invoke(data)
        }
    }

    /**
     * @param parent parent view
     * @param onDocumentClick Обработчик клика по записи табеля
     */
    internal constructor(
        parent: ViewGroup,
        onDocumentClick: (CalendarStatisticsDocumentType) -> Unit
    ) : this(
        CalendarStatisticsItemDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onDocumentClick
    )
}
