/*
 * Builds the meeting card list: it picks a view holder for each content type, diffs new item lists
 * against the shown ones, and fills task rows with a view made by the calendar tasks feature. The
 * general-info row gets a MeetingBaseViewHolder wired to the agenda listener, and every other type
 * comes from ViewHolderFactory. Clicks leave through the one CardActionsListener given at
 * construction.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.PersonStatusItemRebindHandler
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.holders.factory.ViewHolderFactory
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.cards.meeting_card.adapter.holders.MeetingCardTaskItemViewHolder
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem
import ru.gardetra.sbis.meeting.databinding.MeetingCardViewExpandableGeneralInfoBinding
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature

/**
 * actionsHandler is nullable here, yet onCreateViewHolder dereferences it for every view type, so
 * it must be non-null and implement AgendaClicksListener before the first holder is created.
 */
class MeetingCardAdapter(
    context: Context,
    private val actionsHandler: CardActionsListener?,
    private val meetingDependency: MeetingDependency,
    private val viewLifecycleOwner: LifecycleOwner
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>() {

    private val viewHolderFactory = ViewHolderFactory(context)

    private val rebindHandler = PersonStatusItemRebindHandler()

    /**
     * Diffs mContent, the items currently shown, against newItems and opts in to rebinding old
     * items to new content with the shared rebindHandler.
     */
    override fun createDiffUtilCallback(newItems: MutableList<UniversalBindingItem>): DiffUtil.Callback =
        object : UniversalDiffCallback<UniversalBindingItem>(mContent, newItems, rebindHandler) {
            override fun needRebindOldItemToNewContent() = true
        }

    override fun onBindViewHolder(holder: UniversalViewHolder<out UniversalBindingItem>, position: Int) {
        if (holder.itemViewType == ContentViewType.CARD_TASK_ITEM.value) {
            val holderTask = holder as MeetingCardTaskItemViewHolder
            val item = getItem(position) as MeetingCardTaskItem
            // A new task view is requested on every bind, including rebinds; its work runs in the
            // view lifecycle scope, and a card tap is reported as onItemClick with this item.
            val taskCell = meetingDependency.calendarTasksFeature?.createView(
                CalendarTasksFeature.ViewIds(item.taskId, extId = "", type = item.docType, activeEventId = null),
                holder.itemView.context,
                viewLifecycleScope = viewLifecycleOwner.lifecycleScope,
                handlers = CalendarTasksFeature.ViewHandlers(onCardClick = {
                    actionsHandler?.onItemClick(item)
                })
            )

            // If the feature is absent or returns no view, nothing is placed and binding goes on.
            taskCell?.let { holderTask.placeTaskCellView(it) }

        }
        // Base binding runs for task rows as well, after the task view is placed.
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<out UniversalBindingItem> {

        return when (ContentViewType.fromValue(viewType)) {
            ContentViewType.CARD_COMMON_INFO -> MeetingBaseViewHolder(
                UniversalBindingAdapter.createBinding(
                    R.layout.meeting_card_view_expandable_general_info,
                    parent
                ) as MeetingCardViewExpandableGeneralInfoBinding,
                actionsHandler as AgendaClicksListener
            )

            else -> viewHolderFactory.createViewHolder(
                parent,
                viewType,
                actionsHandler!!
            )
        }
    }

    /**
     * Makes the inherited lookup public so callers outside the adapter can turn an item into its
     * position.
     */
    public override fun getPositionForItem(item: UniversalBindingItem): Int {
        return super.getPositionForItem(item)
    }

}
