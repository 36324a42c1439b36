/*
 * Feeds a RecyclerView with BaseItem entries and turns each item's type into one of several row
 * layouts. Vacation rows and detail rows get their own holder classes, and only vacation rows also
 * receive the ActionHandler. Stub, new, deleted, approved and empty rows are plain inflated
 * layouts wrapped in anonymous holders. setContent passes the new list to the base
 * AbstractListAdapter. Binding then reads that content list by position, and new and deleted rows
 * only set the text of their root SbisTextView.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleDetailHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.ScheduleVacationSingleVacationsHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemMulti
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemSingle
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class ScheduleVacationSingleAdapter(private val actionHandler: ActionHandler) :
    AbstractListAdapter<BaseItem<ScheduleVacationSingleAdapterItem>, RecyclerView.ViewHolder>() {

    /**
     * The item's type must be one of the ScheduleVacationSingleViewType values handled in
     * onCreateViewHolder; any other value makes holder creation throw NotImplementedError.
     */
    override fun getItemViewType(position: Int): Int = content[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ScheduleVacationSingleViewType.EVENT_VACATION -> ScheduleVacationSingleVacationsHolder.createHolder(
                parent,
                actionHandler
            )
            ScheduleVacationSingleViewType.EVENT_STUB -> {
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is passed only so the layout params resolve.
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_stub,
                        parent,
                        false
                    )
                // ViewHolder is abstract, so an empty anonymous subclass wraps layouts that need
                // no binding; stub, approved and empty rows are never touched in onBindViewHolder.
                object : RecyclerView.ViewHolder(rootView) {}
            }
            ScheduleVacationSingleViewType.EVENT_VACATION_DETAIL -> ScheduleVacationSingleDetailHolder.createHolder(
                parent
            )
            ScheduleVacationSingleViewType.EVENT_NEW -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_created,
                        parent,
                        false
                    )
                object : RecyclerView.ViewHolder(rootView) {}
            }
            ScheduleVacationSingleViewType.EVENT_DELETED -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_deleted,
                        parent,
                        false
                    )
                object : RecyclerView.ViewHolder(rootView) {}
            }
            ScheduleVacationSingleViewType.EVENT_APPROVED -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_agree,
                        parent,
                        false
                    )
                object : RecyclerView.ViewHolder(rootView) {}
            }
            ScheduleVacationSingleViewType.EVENT_EMPTY -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_empty,
                        parent,
                        false
                    )
                object : RecyclerView.ViewHolder(rootView) {}
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * The diff runs between the current mContent and the incoming list before the base class
     * stores the new list.
     */
    override fun setContent(content: List<BaseItem<ScheduleVacationSingleAdapterItem>>?) {
        DiffUtil.calculateDiff(object :
            BaseDiffCallback<BaseItem<ScheduleVacationSingleAdapterItem>>(
                mContent,
                content
            ) {
            // Returning false for every pair makes DiffUtil treat every old row as removed and
            // every new row as inserted.
            override fun areItemsTheSame(
                oldItem: BaseItem<ScheduleVacationSingleAdapterItem>,
                newItem: BaseItem<ScheduleVacationSingleAdapterItem>
            ): Boolean {
                return false
            }
        })
        super.setContent(content, true)
    }

    /**
     * Only vacation, detail, new and deleted rows receive data here, and each branch reads content
     * at the same position that getItemViewType used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Because of the safe casts, a holder of an unexpected class is left unbound instead
            // of throwing.
            ScheduleVacationSingleViewType.EVENT_VACATION -> (holder as? ScheduleVacationSingleVacationsHolder)?.bind(
                content[position]
            )
            ScheduleVacationSingleViewType.EVENT_VACATION_DETAIL -> (holder as? ScheduleVacationSingleDetailHolder)?.bind(
                content[position]
            )
            // Requires the root view of the created layout to be an SbisTextView. The text depends
            // on whether the row's data is a single item or a multi item, and any other data
            // clears it to null.
            ScheduleVacationSingleViewType.EVENT_NEW -> (holder.itemView as? SbisTextView)?.apply {
                text = when (content[position].data) {
                    is ScheduleVacationSingleAdapterItemSingle -> holder.itemView.context.getString(
                        R.string.calendar_design_schedule_vacation_new
                    )
                    is ScheduleVacationSingleAdapterItemMulti -> holder.itemView.context.getString(
                        R.string.calendar_design_schedule_vacation_news
                    )
                    else -> null
                }
            }
            // Follows the same rule as the new row, but uses the deleted-row strings.
            ScheduleVacationSingleViewType.EVENT_DELETED -> (holder.itemView as? SbisTextView)?.apply {
                text = when (content[position].data) {
                    is ScheduleVacationSingleAdapterItemSingle -> holder.itemView.context.getString(
                        R.string.calendar_design_schedule_vacation_deleted
                    )
                    is ScheduleVacationSingleAdapterItemMulti -> holder.itemView.context.getString(
                        R.string.calendar_design_schedule_vacation_deleteds
                    )
                    else -> null
                }
            }
        }
    }

}
