/*
 * Feeds a RecyclerView with the rows of an activity day. When there are more than eight rows, it
 * shows only the first four, an expand row and the last row until the user expands the list. Every
 * position refers to the display list from getDisplayItems, which is rebuilt from items and
 * isExpanded on each count, view-type and bind call. Setting items diffs the old display rows
 * against the new ones, while clearing the list or toggling the expand row triggers a full
 * refresh. Each view type creates its holder with the callbacks and flags passed to the
 * constructor.
 */
package ru.gardetra.sbis.calendar.screens.common.ui

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.Subject

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayStubViewData2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityHeaderData2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityExpandViewModel2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCellViewModel2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityMilestoneCellViewModel2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityWorkplaceCellViewModel2

/**
 * Адаптер для календаря активности или для маршрута
 *
 * @property noConnectionAction - обработчик нажатия на отсутствие интернет соединения
 * @property expandFullActivityAction - обработчик нажатия на развертывание активности
 */
internal class CalendarActivityDayAdapter2(
    private val clickImage: Subject<ImageClick>,
    private val clickVideo: Subject<List<CameraParams>>,
    private val clickDocument: (EventDto) -> Unit,
    private val openDocumentByWorkId: (documentId: Long) -> Unit,
    private val showCctvInfoButton: Boolean,
    private val isActivityByMap: Boolean,
    private val noConnectionAction: () -> Unit,
    private val expandFullActivityAction: () -> Unit,
    private val scrollActivityToDateAction: (targetDate: LocalDate) -> Unit,
) : RecyclerView.Adapter<CalendarActivityDayAdapterViewHolderBase<*>>() {

    companion object {

        /**
         * View-type ids that getItemViewType returns and onCreateViewHolder maps back to holder
         * classes, so both lists must stay in step.
         */
        private const val EXPAND_ITEM_ID = 0
        private const val MILESTONE_ITEM_ID = 1
        private const val WORK_PLACE_ITEM_ID = 2
        private const val WORK_TIME_ITEM_ID = 3
        private const val CHECKPOINT_ITEM_ID = 4
        private const val SCHEDULE_ITEM_ID = 5
        private const val STUB_VIEW_ITEM_ID = 6

    }

    /**
     * Only has an effect when items holds more than eight rows. The expand row toggles it, and
     * setting an empty or different list resets it to false.
     */
    private var isExpanded = false

    //region DiffUtils
    private fun createDiffCallback(
        oldContent: List<CalendarActivityItemCell2>,
        newContent: List<CalendarActivityItemCell2>
    ) = object : BaseDiffCallback<CalendarActivityItemCell2>(oldContent, newContent) {

        // Equality is used for identity too, so a row whose content changed is dispatched as a
        // removal plus an insertion. areContentsTheSame is then only reached for equal rows and
        // returns true.
        override fun areItemsTheSame(
            oldItem: CalendarActivityItemCell2,
            newItem: CalendarActivityItemCell2
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldContent[oldItemPosition]
            val newItem = newContent[newItemPosition]
            return oldItem == newItem
        }
    }
    //endregion

    /**
     * Возвращает список для отображения: всю активность или укороченный список
     */
    private fun getDisplayItems(): List<CalendarActivityItemCell2> {
        // Example: 10 items collapsed give items[0..3], the expand row and items[9], so 6 rows.
        // With exactly 8 items, all 8 are shown and there is no expand row.
        return when {
            items.isEmpty() -> {
                emptyList()
            }

            items.size > 8 -> {
                if (isExpanded) {
                    items
                } else {
                    // The expand marker is a single shared value, matched by equality in
                    // getItemViewType to EXPAND_ITEM_ID.
                    items.take(4) + CalendarActivityExpandViewModel2 + listOf(items.last())
                }
            }

            else -> {
                items
            }
        }
    }

    /**
     * @SelfDocumented
     */
    override fun getItemCount(): Int {
        return getDisplayItems().size
    }

    /**
     * @SelfDocumented
     */
    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype, so it needs no else branch. The position must lie within
        // the current getItemCount.
        return when (val data = getDisplayItems()[position]) {
            CalendarActivityExpandViewModel2 -> EXPAND_ITEM_ID
            is CalendarActivityMilestoneCellViewModel2 -> MILESTONE_ITEM_ID
            is CalendarActivityWorkplaceCellViewModel2 -> WORK_PLACE_ITEM_ID
            is CalendarActivityItemCellViewModel2 -> {
                // Rows of the same model class are split by itemType: checkpoint rows get their
                // own holder, and all others use the work-time holder.
                if (data.itemType == R.id.calendar_map_activity_day_checkpoint_cell_id) {
                    CHECKPOINT_ITEM_ID
                } else {
                    WORK_TIME_ITEM_ID
                }
            }
            is ActivityHeaderData2 -> SCHEDULE_ITEM_ID
            is ActivityDayStubViewData2 -> STUB_VIEW_ITEM_ID
        }
    }

    /**
     * Элементы карты активности
     */
    var items: List<CalendarActivityItemCell2> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // An empty list skips the diff and refreshes everything, and it also clears the
            // expanded state.
            if (value.isEmpty()) {
                field = value
                isExpanded = false
                notifyDataSetChanged()
            } else {
                // The old display rows must be taken before field or isExpanded change.
                val oldDisplayItems = getDisplayItems()
                // Setting an equal list keeps the current expanded state, so the diff for a
                // repeated list finds no changes.
                if (field != value) {
                    isExpanded = false
                }
                // The diff compares display rows, because adapter positions refer to them.
                field = value
                val diff = DiffUtil.calculateDiff(
                    createDiffCallback(oldContent = oldDisplayItems, newContent = getDisplayItems())
                )
                // Sends the computed inserts, removes and moves to the RecyclerView, based on
                // display positions.
                diff.dispatchUpdatesTo(this)
            }
        }


    /**
     * @SelfDocumented
     */
    override fun onBindViewHolder(holder: CalendarActivityDayAdapterViewHolderBase<*>, position: Int) {
        // Looked up in the display list, matching the position that getItemViewType used for this
        // holder.
        val data = getDisplayItems()[position]
        // Each cast is sound only while the holder chosen in onCreateViewHolder matches the type
        // getItemViewType gave for this position. The milestone and checkpoint holders also
        // receive the whole display list.
        when (holder) {
            is ExpandedItemViewHolder2 -> holder.bind {
                // Toggling swaps between the collapsed and the full list, so almost every position
                // shifts and the whole list is refreshed.
                isExpanded = !isExpanded
                notifyDataSetChanged()
            }
            is CalendarActivityMilestoneCellHolder2 -> holder.bind(
                getDisplayItems(),
                data as CalendarActivityMilestoneCellViewModel2
            )
            is CalendarActivityWorkPlaceCellHolder2 -> holder.bind(data as CalendarActivityWorkplaceCellViewModel2)
            is CalendarActivityWorkTimeCellHolder2 -> holder.bind(data as CalendarActivityItemCellViewModel2)
            is CalendarActivityCheckpointHolder2 ->
                holder.bind(getDisplayItems(), data as CalendarActivityItemCellViewModel2, getDisplayItems())
            is CalendarActivityScheduleCellHolder2 -> holder.bind(data as ActivityHeaderData2)
            is CalendarActivityEmptyResultHolder2 -> holder.bind(data as ActivityDayStubViewData2)
        }
    }

    /**
     * @SelfDocumented
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarActivityDayAdapterViewHolderBase<*> {
        // Any view type outside the seven ids throws, so a new id needs a branch here.
        return when (viewType) {
            EXPAND_ITEM_ID -> ExpandedItemViewHolder2(parent)
            MILESTONE_ITEM_ID -> CalendarActivityMilestoneCellHolder2(
                parent = parent,
                isActivityByMap = isActivityByMap,
                openDocumentByWorkId = openDocumentByWorkId,
            )
            WORK_PLACE_ITEM_ID -> CalendarActivityWorkPlaceCellHolder2(parent, isActivityByMap)
            WORK_TIME_ITEM_ID -> CalendarActivityWorkTimeCellHolder2(parent, isActivityByMap)
            // The checkpoint holder gets both click subjects and the CCTV flag, so image and video
            // taps go to the subjects passed to this adapter.
            CHECKPOINT_ITEM_ID -> CalendarActivityCheckpointHolder2(
                parent,
                isActivityByMap,
                clickVideo,
                showCctvInfoButton,
                clickImage,
            )
            SCHEDULE_ITEM_ID -> CalendarActivityScheduleCellHolder2(parent, isActivityByMap, clickDocument)
            // The stub holder receives the three stub callbacks, which it hands to its content
            // factory.
            STUB_VIEW_ITEM_ID -> CalendarActivityEmptyResultHolder2(
                parent,
                noConnectionAction,
                expandFullActivityAction,
                scrollActivityToDateAction
            )
            else -> throw Exception("unknown view holder")
        }
    }
}
