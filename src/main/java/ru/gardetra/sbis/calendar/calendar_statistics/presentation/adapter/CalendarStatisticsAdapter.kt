/*
 * Keeps the rows shown in a RecyclerView, with the header always at index 0 followed by the list
 * passed to setStatisticsData. Each row's class picks a view type, the view type picks the holder
 * and layout, and binding passes the part-column width to detail rows and the day-column width to
 * all others. The first load, or any load while the stored list is empty, redraws the whole list.
 * Later loads diff the old and new rows through one shared callback and dispatch only the changes.
 * The constructor callbacks are handed to holders, and detail-icon clicks also receive the current
 * statistics list.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.R
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsBlank
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsFooterTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsHeader
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsHeaderTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemDetail
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemTimeSheet
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDetailBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemDividerBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemFooterTimeSheetBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeadBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeaderTimeSheetBinding
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemTimeSheetBinding
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsBaseHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsBlankHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsDetailHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsDividerHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsFooterTimeSheetHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsHeaderTimeSheetHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsPieHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsStubHolder
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder.CalendarStatisticsTimeSheetHolder

/**
 * View type ids, used only by getItemViewType and onCreateViewHolder, so they must stay distinct;
 * STATISTICS_STUB_ID is the fallback for any row class not listed.
 */
private const val STATISTICS_HEAD_ID = 0
private const val STATISTICS_ID = 1
private const val STATISTICS_DETAIL_ID = 2
private const val STATISTICS_DIVIDER_ID = 3
private const val STATISTICS_STUB_ID = 4
private const val STATISTICS_TIMESHEET_ID = 5
private const val STATISTICS_HEADER_TIMESHEET_ID = 6
private const val STATISTICS_FOOTER_TIMESHEET_ID = 7
private const val STATISTICS_BLANK_ID = 8

/**
 * Адаптер для списка статистики
 */
internal class CalendarStatisticsAdapter(
    private val onDetailIconClick: (CalendarStatisticsItem, Boolean, List<CalendarStatistics>) -> Unit,
    private val onDocumentClick: (CalendarStatisticsItemDetail) -> Unit,
    private val onLeftClick: () -> Unit,
    private val onRightClick: () -> Unit
) : RecyclerView.Adapter<CalendarStatisticsBaseHolder>() {

    /**
     * A single instance is reused, and its two lists are overwritten before each diff.
     */
    private val diffUtilCallback = CalendarStatisticsDiffUtilCallback()
    /**
     * Rows actually displayed: the header plus statisticsData. getItemCount and binding read this
     * list, not statisticsData.
     */
    private var data = ArrayList<CalendarStatistics>()
    /**
     * The last list passed in, without the header; getStatisticsData returns it and detail-icon
     * clicks receive it.
     */
    private var statisticsData: List<CalendarStatistics> = emptyList()
    /**
     * Passed to bind for every row except detail rows. Setting it does not notify the adapter, so
     * the new value only reaches rows as they are bound again.
     */
    var widthDayColumn: Int = 0
    var widthPartColumn: Int = 0

    /**
     * Access is synchronized on the adapter. Setting the header replaces row 0, or adds it as the
     * only row while the list is empty, then notifies position 0.
     */
    @get:Synchronized
    var header: CalendarStatisticsHeader = CalendarStatisticsHeader()
        @Synchronized set(value) {
            field = value
            if (data.isNotEmpty())
                data[0] = value
            else
                data.add(value)
            // Passing the header as payload gives a partial change at position 0 instead of a
            // plain full-item change.
            notifyItemChanged(0, value)
        }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Checks row classes in order and maps each to its id. For example, a CalendarStatisticsBlank
     * row gives 8, and any class not listed gives STATISTICS_STUB_ID.
     */
    override fun getItemViewType(position: Int): Int {
        val statisticsItem = data[position]
        return when {
            statisticsItem is CalendarStatisticsHeader -> STATISTICS_HEAD_ID
            statisticsItem is CalendarStatisticsItem -> STATISTICS_ID
            statisticsItem is CalendarStatisticsItemDetail -> STATISTICS_DETAIL_ID
            statisticsItem is CalendarStatisticsDivider -> STATISTICS_DIVIDER_ID
            statisticsItem is CalendarStatisticsItemTimeSheet -> STATISTICS_TIMESHEET_ID
            statisticsItem is CalendarStatisticsHeaderTimeSheet -> STATISTICS_HEADER_TIMESHEET_ID
            statisticsItem is CalendarStatisticsFooterTimeSheet -> STATISTICS_FOOTER_TIMESHEET_ID
            statisticsItem is CalendarStatisticsBlank -> STATISTICS_BLANK_ID
            else -> STATISTICS_STUB_ID
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStatisticsData(statisticsData: List<CalendarStatistics>) {
        // True on the first call, and on any call after an empty list was stored; that case skips
        // diffing.
        val isInit = this.statisticsData.isNullOrEmpty()
        val newData = ArrayList<CalendarStatistics>()
        // The header goes first here too, so row 0 stays the header and also takes part in the
        // diff. For example, 3 incoming rows become 4 displayed rows.
        newData.add(header)
        newData.addAll(statisticsData)
        if (!isInit) {
            // The diff runs against the rows currently displayed. For example, going from 4
            // displayed rows to 3 new statistics rows compares 4 rows against 4.
            diffUtilCallback.apply {
                oldListStatistics = data
                newListStatistics = newData
            }
            // The diff is computed before data is swapped, so the result describes the old list to
            // the new one. It is dispatched only after the swap, so that getItemCount and binding
            // already see the new rows while RecyclerView applies the updates.
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)
            this.statisticsData = statisticsData
            data = newData
            diffUtilResult.dispatchUpdatesTo(this)
        } else {
            this.statisticsData = statisticsData
            data = newData
            // With nothing displayed to compare, every row is redrawn at once.
            notifyDataSetChanged()
        }
    }

    fun getStatisticsData(): List<CalendarStatistics> {
        return statisticsData
    }

    /**
     * Detail rows are bound with widthPartColumn, and every other type with widthDayColumn.
     */
    override fun onBindViewHolder(holder: CalendarStatisticsBaseHolder, position: Int) {
        if (getItemViewType(position) == STATISTICS_DETAIL_ID) {
            holder.bind(data[position], widthPartColumn)
        } else {
            holder.bind(data[position], widthDayColumn)
        }
    }

    /**
     * Builds one holder per view type. Layouts are inflated with attachToRoot false because
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarStatisticsBaseHolder {
        return when (viewType) {
            STATISTICS_HEAD_ID ->
                CalendarStatisticsPieHolder(
                    CalendarStatisticsItemHeadBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onLeftClick,
                    onRightClick
                )
            // The wrapper adds statisticsData to the holder's two arguments. It reads the property
            // when the click happens, so it passes the latest list rather than the one present
            // when the holder was created.
            STATISTICS_ID ->
                CalendarStatisticsHolder(
                    CalendarStatisticsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    { statisticsItem, showDetails ->
                        onDetailIconClick(
                            statisticsItem,
                            showDetails,
                            statisticsData
                        )
                    },
                )
            // Detail rows forward onDocumentClick directly to the holder.
            STATISTICS_DETAIL_ID ->
                CalendarStatisticsDetailHolder(
                    CalendarStatisticsItemDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onDocumentClick
                )
            STATISTICS_DIVIDER_ID ->
                CalendarStatisticsDividerHolder(
                    CalendarStatisticsItemDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            STATISTICS_TIMESHEET_ID ->
                CalendarStatisticsTimeSheetHolder(
                    CalendarStatisticsItemTimeSheetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            STATISTICS_HEADER_TIMESHEET_ID ->
                CalendarStatisticsHeaderTimeSheetHolder(
                    CalendarStatisticsItemHeaderTimeSheetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            STATISTICS_FOOTER_TIMESHEET_ID ->
                CalendarStatisticsFooterTimeSheetHolder(
                    CalendarStatisticsItemFooterTimeSheetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // Blank and stub rows inflate their layout resource directly, without view binding.
            STATISTICS_BLANK_ID ->
                CalendarStatisticsBlankHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.calendar_statistics_item_blank,
                        parent,
                        false
                    )
                )
            else ->
                CalendarStatisticsStubHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.calendar_statistics_item_stub,
                        parent,
                        false
                    )
                )
        }
    }

}
