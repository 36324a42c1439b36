/*
 * Feeds a RecyclerView with a mixed list of calendar statistics rows: the header always sits at
 * position 0, followed by whatever list is assigned to statisticsData. Each model class maps to an
 * integer view type, that type picks the holder built in onCreateViewHolder, and onBindViewHolder
 * casts the item back to the matching class, so these three places must stay in step. Assigning
 * statisticsData rebuilds the backing list and, after the first fill, diffs it against the old one
 * through a shared DiffUtil callback, while assigning header replaces only the first row. The
 * constructor's click callbacks are handed down to the holders that need them.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsBlank
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsFooterTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsHeader
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsHeaderTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItemTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsLoadMore
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsBlankHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsDetailDocumentHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsDetailViolationHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsDividerHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsFooterTimeSheetHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsHeaderTimeSheetHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsLoadMoreHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsPieHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsStubHolder
import ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder.CalendarStatisticsTimeSheetHolder
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * View type ids; getItemViewType and onCreateViewHolder both use them, so each value must stay
 * distinct.
 */
private const val STATISTICS_HEAD_ID = 0

private const val STATISTICS_ID = 1

private const val STATISTICS_DETAIL_DOCUMENT_ID = 2

private const val STATISTICS_DETAIL_VIOLATION_ID = 3

private const val STATISTICS_DIVIDER_ID = 4

private const val STATISTICS_STUB_ID = 5

private const val STATISTICS_TIMESHEET_ID = 6

private const val STATISTICS_HEADER_TIMESHEET_ID = 7

private const val STATISTICS_FOOTER_TIMESHEET_ID = 8

private const val STATISTICS_BLANK_ID = 9

private const val STATISTICS_LOAD_MORE_ID = 10

internal class CalendarStatisticsAdapter(
    private val onDetailIconClick: (item: CalendarStatisticsItem, isDetail: Boolean,
                                    listStats: List<CalendarStatistics>) -> Unit,
    private val onDocumentClick: (item: CalendarStatisticsDocumentType) -> Unit,
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit,
    private val onLoadMoreClick: (item: ViolationAnchor?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Column width handed to the item and timesheet holders at bind time only; changing it does
     * not rebind rows already on screen.
     */
    var widthDayColumn: Int = 0

    /**
     * Column width handed only to the document detail holder when it binds.
     */
    var widthPartColumn: Int = 0

    /**
     * One callback instance is reused for every diff; the setter overwrites both of its lists
     * before each calculation.
     */
    private val diffUtilCallback = CalendarStatisticsDiffUtilCallback()
    /**
     * Backing list: header at index 0, then statisticsData, so adapter position n maps to
     * statisticsData[n - 1] for n >= 1.
     */
    private var data = arrayListOf<CalendarStatistics>()

    /** Statistics shown after the header; the first fill refreshes everything, later ones are diffed. */
    var statisticsData: List<CalendarStatistics> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(newValue) {
            // Kotlin list == compares contents, so this is true whenever the current value is any
            // empty list, not only on the very first assignment. For example, assigning an empty
            // list and then three items gives a full refresh, not a diff.
            val firstTime = statisticsData == emptyList<CalendarStatistics>()
            val newList = arrayListOf<CalendarStatistics>()
            // Prepending the current header keeps the header at position 0 in every rebuilt list.
            newList.add(header)
            newList.addAll(newValue)
            if (!firstTime) {
                // The diff is computed before data is replaced, because the callback needs the old
                // list.
                diffUtilCallback.newListStatistics = newList
                diffUtilCallback.oldListStatistics = data
                val diff = DiffUtil.calculateDiff(diffUtilCallback)
                // Field and data are swapped before the updates are dispatched, so the adapter
                // already reports the new size when the RecyclerView reacts.
                field = newValue
                data = newList
                diff.dispatchUpdatesTo(this)
            } else {
                field = newValue
                data = newList
                notifyDataSetChanged()
            }
        }

    /** Header item, always kept at the first position of the list. */
    @get:Synchronized
    @set:Synchronized
    var header: CalendarStatisticsHeader = CalendarStatisticsHeader()
        set(newValue) {
            field = newValue
            // Before any statisticsData assignment the list is empty, so the header is appended;
            // otherwise it overwrites the first row.
            if (data.isNotEmpty()) {
                data[0] = newValue
            } else {
                data.add(newValue)
            }
            // The header itself is passed as the payload; no payload-aware bind is overridden
            // here, so the header row goes through a full bind.
            notifyItemChanged(0, newValue)
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins, so a class that passes several checks gets the earlier
        // type; anything unmatched falls back to the stub type.
        return when (data[position]) {
            is CalendarStatisticsHeader -> STATISTICS_HEAD_ID
            is CalendarStatisticsItem -> STATISTICS_ID
            is CalendarStatisticsDocumentType.CalendarDocument -> STATISTICS_DETAIL_DOCUMENT_ID
            is CalendarStatisticsDocumentType.Violation -> STATISTICS_DETAIL_VIOLATION_ID
            is CalendarStatisticsDivider -> STATISTICS_DIVIDER_ID
            is CalendarStatisticsItemTimeSheet -> STATISTICS_TIMESHEET_ID
            is CalendarStatisticsHeaderTimeSheet -> STATISTICS_HEADER_TIMESHEET_ID
            is CalendarStatisticsFooterTimeSheet -> STATISTICS_FOOTER_TIMESHEET_ID
            is CalendarStatisticsBlank -> STATISTICS_BLANK_ID
            is CalendarStatisticsLoadMore -> STATISTICS_LOAD_MORE_ID
            else -> {
                STATISTICS_STUB_ID
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Blank rows bind nothing. Footer and stub holders have no branch below, so they get no
        // bind call either.
        if (holder !is CalendarStatisticsBlankHolder) {
            // Each cast relies on getItemViewType having chosen the holder from the same item
            // class; a mismatch throws ClassCastException.
            when (holder) {
                is CalendarStatisticsDetailDocumentHolder -> {
                    holder.bind(item as CalendarStatisticsDocumentType.CalendarDocument, widthPartColumn)
                }
                is CalendarStatisticsDetailViolationHolder -> {
                    holder.bind(item as CalendarStatisticsDocumentType.Violation)
                }
                is CalendarStatisticsDividerHolder -> {
                    holder.bind(item as CalendarStatisticsDivider)
                }
                is CalendarStatisticsHeaderTimeSheetHolder -> {
                    holder.bind(item as CalendarStatisticsHeaderTimeSheet)
                }
                is CalendarStatisticsHolder -> {
                    holder.bind(item as CalendarStatisticsItem, widthDayColumn)
                }
                is CalendarStatisticsPieHolder -> {
                    holder.bind(item as CalendarStatisticsHeader)
                }
                is CalendarStatisticsTimeSheetHolder -> {
                    holder.bind(item as CalendarStatisticsItemTimeSheet, widthDayColumn)
                }
                is CalendarStatisticsLoadMoreHolder -> {
                    // The load-more callback is supplied at bind time rather than when the holder
                    // is created.
                    holder.bind(item as CalendarStatisticsLoadMore, onLoadMoreClick)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only the header holder receives the left and right navigation clicks.
            STATISTICS_HEAD_ID -> CalendarStatisticsPieHolder(parent, onLeftClick, onRightClick)
            // The lambda reads statisticsData when the click happens, so the callback gets the
            // latest list without the header, not the list from when the holder was created.
            STATISTICS_ID -> CalendarStatisticsHolder(parent) { item, isDetail ->
                onDetailIconClick(item, isDetail, statisticsData)
            }

            STATISTICS_DETAIL_DOCUMENT_ID -> CalendarStatisticsDetailDocumentHolder(parent, onDocumentClick)
            STATISTICS_DETAIL_VIOLATION_ID -> CalendarStatisticsDetailViolationHolder(parent, onDocumentClick)
            STATISTICS_DIVIDER_ID -> CalendarStatisticsDividerHolder(parent)
            STATISTICS_TIMESHEET_ID -> CalendarStatisticsTimeSheetHolder(parent)
            STATISTICS_HEADER_TIMESHEET_ID -> CalendarStatisticsHeaderTimeSheetHolder(parent)
            STATISTICS_FOOTER_TIMESHEET_ID -> CalendarStatisticsFooterTimeSheetHolder(parent)
            STATISTICS_BLANK_ID -> CalendarStatisticsBlankHolder(parent)
            STATISTICS_LOAD_MORE_ID -> CalendarStatisticsLoadMoreHolder(parent)
            else -> CalendarStatisticsStubHolder(parent)
        }
    }
}
