/*
 * Feeds a RecyclerView with a mixed list of vacation-schedule rows, where each BaseItem's integer
 * type picks both the holder built in onCreateViewHolder and how onBindViewHolder fills it.
 * setContent swaps the list, and once the adapter already holds rows it runs a DiffUtil pass
 * through the nested Callback, which delegates to the companion's item callback. Rows of types 3,
 * 19, 4 and 5 are section headers for vacation lists. The lookup methods walk the current content
 * up or down from an index to find the nearest header, the nearest row of a given type, or a rule
 * by chain id. The calendar holder takes its date range from startDate and endDate when it is
 * created and its height from minHeightCalendar on each bind, while comment holders are released
 * in onViewRecycled.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleAdvanceHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleCalendarHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleCompensationHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleDetailHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleDetailShortHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleDeviationHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleExtDaysHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleParentVacationHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSinglePositionHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleVacationPositionHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleVacationsCommentHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleVacationsRedesignHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemComment
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemEmpty
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemMulti
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemSingle
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationCalendar
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetail
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetailShort
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import timber.log.Timber

/**
 * Адаптер графика отпусков.
 */
class ScheduleVacationSingleRedesignAdapter(
    val actionHandler: ActionHandler,
    private val lifecycleOwner: LifecycleOwner,
    private val personUuid: UUID,
    var startDate: LocalDate?,
    var endDate: LocalDate?
) : AbstractListAdapter<BaseItem<ScheduleVacationSingleAdapterItem>, AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>>() {

    /**
     * Высота для холдера с календарем.
     */
    var minHeightCalendar: Int = 0

    /**
     * Holds the item callback that the nested Callback delegates to, so every diff applies the
     * same identity and content rules.
     */
    companion object {
        const val EDIT_TAG = "edittag"
        private val diff =
            object : DiffUtil.ItemCallback<BaseItem<ScheduleVacationSingleAdapterItem>>() {
                // Treats two rows as the same item when their view types match, so DiffUtil can
                // pair any row with another row of the same type. Example: an old type 3 row with
                // Single data and a new type 3 row with Multi data count as the same item, because
                // old Single or Multi data is excluded from the mismatch check below.
                override fun areItemsTheSame(
                    oldItem: BaseItem<ScheduleVacationSingleAdapterItem>,
                    newItem: BaseItem<ScheduleVacationSingleAdapterItem>
                ): Boolean {
                    val isSameType = oldItem.type == newItem.type
                    // A class mismatch counts only when the old data is neither Single nor Multi
                    // and the new data is not Empty. Example: an old type 2 Detail row against a
                    // new type 2 Comment row gives true here.
                    val isDifferentClass = oldItem.data::class != newItem.data::class &&
                            oldItem.data !is ScheduleVacationSingleAdapterItemMulti &&
                            oldItem.data !is ScheduleVacationSingleAdapterItemSingle &&
                            newItem.data !is ScheduleVacationSingleAdapterItemEmpty
                    // A mismatch is logged with both rows and reported as different items, so
                    // DiffUtil removes and inserts the row instead of rebinding a holder with data
                    // of another class.
                    if (isSameType && isDifferentClass) {
                        Timber.e(
                            """
                            |DiffUtil Error: Типы элементов совпадают, но классы данных различны.
                            |Это указывает на ошибку в логике создания элементов адаптера.
                            |
                            |OldItem type: ${oldItem.type}, data class: ${oldItem.data::class}
                            |NewItem type: ${newItem.type}, data class: ${newItem.data::class}
                            |
                            |OldItem data: $oldItem
                            |NewItem data: $newItem
                            """.trimMargin()
                        )
                        return false
                    }

                    return isSameType
                }

                // Decides whether a matched row needs rebinding; returning false makes DiffUtil
                // emit a change for that row, carrying the payload from getChangePayload.
                override fun areContentsTheSame(
                    oldItem: BaseItem<ScheduleVacationSingleAdapterItem>,
                    newItem: BaseItem<ScheduleVacationSingleAdapterItem>
                ): Boolean {
                    // Single, Multi and Empty pairs are always reported equal, so rows carrying
                    // them are never rebound by a diff, even if their other fields changed.
                    if (oldItem.data is ScheduleVacationSingleAdapterItemSingle && newItem.data is ScheduleVacationSingleAdapterItemSingle)
                        return true
                    if (oldItem.data is ScheduleVacationSingleAdapterItemMulti && newItem.data is ScheduleVacationSingleAdapterItemMulti)
                        return true
                    if (oldItem.data is ScheduleVacationSingleAdapterItemEmpty && newItem.data is ScheduleVacationSingleAdapterItemEmpty)
                        return true
                    // Comment, detail, short detail and calendar rows are compared with equals on
                    // their data, so a change in any field that equals covers triggers a rebind.
                    if (oldItem.data is ScheduleVacationSingleAdapterItemComment && newItem.data is ScheduleVacationSingleAdapterItemComment) {
                        val commentOldItem =
                            (oldItem.data as ScheduleVacationSingleAdapterItemComment)
                        val commentNewItem =
                            (newItem.data as ScheduleVacationSingleAdapterItemComment)
                        return commentOldItem == commentNewItem
                    }

                    if (oldItem.data is ScheduleVacationSingleVacationVacationDetail && newItem.data is ScheduleVacationSingleVacationVacationDetail) {
                        val commentOldItem =
                            (oldItem.data as ScheduleVacationSingleVacationVacationDetail)
                        return commentOldItem == newItem.data
                    }

                    if (oldItem.data is ScheduleVacationSingleVacationVacationDetailShort && newItem.data is ScheduleVacationSingleVacationVacationDetailShort) {
                        val commentOldItem =
                            (oldItem.data as ScheduleVacationSingleVacationVacationDetailShort)
                        return commentOldItem == newItem.data
                    }

                    if (oldItem.data is ScheduleVacationSingleVacationCalendar && newItem.data is ScheduleVacationSingleVacationCalendar) {
                        val commentOldItem =
                            (oldItem.data as ScheduleVacationSingleVacationCalendar)
                        return commentOldItem == newItem.data
                    }

                    // Every other pair, including all remaining data classes and pairs of
                    // different classes, is reported as changed, so those rows are rebound on
                    // every setContent that keeps them.
                    return false
                }

            }
    }

    /**
     * Maps the row at index i to the vacation list its header opens, paired with that same index,
     * or returns null when the row is not a header. Types 3 and 19 both map to NEW, 4 maps to
     * DELETE and 5 maps to APPROVED.
     */
    private fun getTitleVacList(i: Int): Pair<VacationList, Int>? {
        // An index outside the list throws here and is logged with null returned, which lets the
        // scanning callers step past either end without checking bounds first.
        val position = try {
            getContent()[i]
        } catch (e: Exception) {
            Timber.e("$i")
            return null
        }
        return when {
            position.type == 3 -> {
                Pair(VacationList.NEW, i)
            }
            position.type == 19 -> {
                Pair(VacationList.NEW, i)
            }
            position.type == 4 -> {
                Pair(VacationList.DELETE, i)
            }
            position.type == 5 -> {
                Pair(VacationList.APPROVED, i)
            }
            else -> {
                null
            }
        }
    }

    // Возвращает -1, если правило с таким chainId не найдено
    fun getDeviationByChaiId(chainId: Long?): Int? =
        getContent().indexOfFirst {
            // Only rows whose data is a rule can match. The first matching index wins, so if chain
            // ids repeat, later rules are never found.
            val rule = it.data as? ScheduleVacationSingleAdapterItemRule
            rule != null && rule.chainId == chainId
        }

    /**
     * Walks from start one index at a time in the given direction and returns the first row whose
     * type equals type, together with its data and index, or null when none is found.
     */
    fun getItemByPosition(start: Int, type: Int, direction: Direction): Pair<ScheduleVacationSingleAdapterItem, Int>? {
        // Any negative start is rejected up front, while an index past the end is still tried once
        // inside the loop.
        if (start <= -1) return null
        var i = start
        do {
            // An out-of-range index throws and is caught here, so that step yields nothing and the
            // loop condition decides whether to go on. Example: with 3 rows, start 5 going UP
            // tries 5, moves to 4 and stops, but start 3 going UP tries 3, moves to 2 and then
            // scans 2, 1 and 0.
            val dataItem = try {
                val position = getContent()[i]
                if (position.type == type) {
                    position.data
                } else {
                    null
                }
            } catch (e: Exception) {
                Timber.e("getItemByPosition pos = $start $e")
                null
            }
            if (dataItem != null) return Pair(dataItem, i)
            i = if (direction == Direction.DOWN) i + 1 else i - 1
        } while (i < getContent().size && i >= 0)
        return null
    }

    /**
     * Scan direction for getItemByPosition: DOWN moves to higher indexes and UP to lower ones.
     */
    enum class Direction {
        UP, DOWN
    }

    /**
     * The row's own type is its view type, so the numbering used when building the content must
     * match the cases in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getContent()[position].type

    /**
     * Finds the first list header strictly after start, and a start of -1 returns null. Example:
     * with headers at 2 and 9, start 2 returns the list at index 9, because index 2 itself is
     * skipped.
     */
    fun getNextVacationListByPosition(start: Int): Pair<VacationList, Int>? {
        if (start == -1) return null
        var i = start + 1
        // The first step runs even when start + 1 is past the end; getTitleVacList returns null
        // there and the loop then stops.
        do {
            val title = getTitleVacList(i)
            if (title != null) {
                return title
            }
            i++
        } while (i < getContent().size)
        return null
    }

    /**
     * Finds the header at start or the nearest one above it, which is the section that the row at
     * start belongs to. Example: with headers at 2 and 9, start 6 scans 6, 5, 4, 3 and 2 and
     * returns the header at 2, while start 9 returns index 9 itself.
     */
    fun getVacationListByPosition(start: Int): Pair<VacationList, Int>? {
        if (start == -1) return null
        var i = start
        do {
            val title = getTitleVacList(i)
            if (title != null) {
                return title
            }
            i--
        } while (i >= 0)
        return null
    }

    /**
     * Logs each vacation row, then either loads the list directly or diffs it against the current
     * one.
     */
    override fun setContent(content: MutableList<BaseItem<ScheduleVacationSingleAdapterItem>>?) {
        content?.forEach { it ->
            if (it.data is ScheduleVacationSingleVacation) {
                val position = it.data as ScheduleVacationSingleVacation
                Timber.d("vacAdapter ${position.startDate}-${position.endDate} ${position.uuid} ${position.drawRoundBottomView}")
            }
        }
        when {
            // With no current rows there is nothing to compare, so the list goes to the base
            // adapter with the flag set to true and no DiffUtil pass runs.
            getContent().isEmpty() -> {
                super.setContent(content, true)
            }
            else -> {
                // Once the adapter holds rows, content must be non-null here or this line throws.
                val newList = content!!
                val oldList = getContent()
                // The diff is computed against the rows still held before super.setContent runs.
                // Callback takes the new list first and the old list second.
                val result = DiffUtil.calculateDiff(Callback(newList, oldList))
                super.setContent(content, false)
                // Updates are dispatched after the new list is stored, so when RecyclerView
                // rebinds changed positions, getItem already returns the new rows.
                result.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Types with a real holder receive their row through holder.bind, while the static layout
     * types 1, 5, 6, 8 and 11 are left as inflated.
     */
    override fun onBindViewHolder(
        holder: AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>,
        position: Int
    ) {
        when (getItemViewType(position)) {
            0 -> holder.bind(getItem(position))
            1 -> {}
            2 -> holder.bind(getItem(position))
            // This header is filled only when its root view is an SbisTextView. Single and Multi
            // data get the same planning string, and any other data clears the text to null.
            3 -> (holder.itemView as? SbisTextView)?.apply {
                var hint: String? = null
                when (getItem(position).data) {
                    is ScheduleVacationSingleAdapterItemSingle -> {
                        hint =
                            holder.itemView.context.getString(R.string.calendar_design_schedule_vacation_planning)
                    }
                    is ScheduleVacationSingleAdapterItemMulti -> {
                        hint =
                            holder.itemView.context.getString(R.string.calendar_design_schedule_vacation_planning)
                    }
                    else -> {}
                }
                this.text = hint
            }
            // The deleted-list header always shows the same text, whatever the row's data.
            4 -> (holder.itemView as? SbisTextView)?.apply {
                this.text = holder.itemView.context.getString(R.string.calendar_design_schedule_vacation_deleted)
            }
            5 -> {}
            6 -> {}
            // The calendar height is set after bind on every bind, so a new minHeightCalendar
            // reaches a calendar row only when that row is bound again.
            7 -> {
                holder.bind(getItem(position))
                (holder as? ScheduleVacationSingleCalendarHolder)?.height(minHeightCalendar)
            }
            8 -> { }
            9 -> holder.bind(getItem(position))
            10 -> holder.bind(getItem(position))
            11 -> { }
            12 -> holder.bind(getItem(position))
            13 -> holder.bind(getItem(position))
            14 -> holder.bind(getItem(position))
            15 -> holder.bind(getItem(position))
            16 -> holder.bind(getItem(position))
            17 -> holder.bind(getItem(position))
            18 -> holder.bind(getItem(position))
            // Compensation header: Single data gets the singular string, Multi data the plural
            // one, and any other data clears the text.
            19 -> (holder.itemView as? SbisTextView)?.apply {
                var hint: String? = null
                when (getItem(position).data) {
                    is ScheduleVacationSingleAdapterItemSingle -> {
                        hint =
                            holder.itemView.context.getString(R.string.calendar_design_schedule_compensation)
                    }
                    is ScheduleVacationSingleAdapterItemMulti -> {
                        hint =
                            holder.itemView.context.getString(R.string.calendar_design_schedule_compensations)
                    }
                    else -> {}
                }
                this.text = hint
            }
            20 -> holder.bind(getItem(position))
            else -> {}
        }
    }


    /**
     * Builds a holder for each view type. Holders that react to user actions receive
     * actionHandler, and any unknown type gets the empty "nothing" layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
        return when (viewType) {
            0 -> ScheduleVacationSingleVacationsRedesignHolder.createHolder(parent, actionHandler)
            // Static rows are inflated from their own layout with an empty bindHolder, so binding
            // them changes nothing.
            1 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_stub,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            2 -> ScheduleVacationSingleDetailHolder.createHolder(parent)
            3 -> {
                object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                    LayoutInflater.from(parent.context).inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_created, parent, false
                    )
                ) {
                    override fun bindHolder(
                        item: ScheduleVacationSingleAdapterItem,
                        subType: Int
                    ) {
                    }
                }
            }
            4 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_deleted,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            5 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_agree,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            6 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_empty,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            7 -> {
                // The dates are read once, when the calendar holder is created. Without startDate
                // the range starts on January 1 of the current year, and without endDate it ends
                // on December 31 of that year, computed as January 1 plus one year minus one day.
                val startY = startDate ?: LocalDate().withDayOfYear(1)
                val endY = endDate ?: LocalDate().withDayOfYear(1).plusYears(1).minusDays(1)
                // Dates selected in the calendar are forwarded to actionHandler.selectDates.
                ScheduleVacationSingleCalendarHolder.createHolder(
                    parent,
                    lifecycleOwner,
                    personUuid,
                    startY,
                    endY,
                    actionHandler::selectDates
                )
            }
            8 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_vacation_item_bottom,
                        parent,
                        false
                    )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            // Types 9 and 20 both use the comment holder, so both are filled through holder.bind
            // and released in onViewRecycled.
            9 -> {
                ScheduleVacationSingleVacationsCommentHolder.createHolder(parent, actionHandler)
            }
            10 -> {
                ScheduleVacationSingleDetailShortHolder.createHolder(parent)
            }
            11 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_mark_end,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            12 -> ScheduleVacationSinglePositionHolder.createHolder(parent, actionHandler)
            13 -> ScheduleVacationSingleParentVacationHolder.createHolder(parent)
            14 -> ScheduleVacationSingleVacationPositionHolder.createHolder(parent, actionHandler)
            15 -> ScheduleVacationSingleDeviationHolder.createHolder(parent, actionHandler)
            16 -> ScheduleVacationSingleAdvanceHolder.createHolder(parent)
            17 -> ScheduleVacationSingleExtDaysHolder.createHolder(parent, actionHandler)
            18 -> ScheduleVacationSingleCompensationHolder.createHolder(parent, actionHandler)
            19 -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_compensation,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
            20 -> {
                ScheduleVacationSingleVacationsCommentHolder.createHolder(parent, actionHandler)
            }
            else -> object : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_nothing,
                    parent,
                    false
                )
            ) {
                override fun bindHolder(
                    item: ScheduleVacationSingleAdapterItem,
                    subType: Int
                ) {
                }
            }
        }
    }

    /**
     * Comment holders are told to recycle when RecyclerView recycles their view, while other
     * holders get only the base handling.
     */
    override fun onViewRecycled(holder: AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>) {
        super.onViewRecycled(holder)
        (holder as? ScheduleVacationSingleVacationsCommentHolder)?.recycle()
    }

    /**
     * Adapts the two list snapshots to the index-based DiffUtil API by looking up rows by position
     * and delegating to the companion callback.
     */
    class Callback(
        val new: List<BaseItem<ScheduleVacationSingleAdapterItem>>,
        val old: List<BaseItem<ScheduleVacationSingleAdapterItem>>,
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return old.size
        }

        override fun getNewListSize(): Int {
            return new.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = old[oldItemPosition]
            val newItem = new[newItemPosition]
            return diff.areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = old[oldItemPosition]
            val newItem = new[newItemPosition]
            return diff.areContentsTheSame(oldItem, newItem)
        }

        /**
         * The payload is always the new row, so every change notification that DiffUtil dispatches
         * carries the new row.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return new[newItemPosition]
        }
    }
}
