/*
 * RecyclerView adapter for the meeting edit card. It builds the general-info holder and the
 * editable participant rows itself, and leaves every other view type to ViewHolderFactory. Both of
 * its own holders receive the same personHandler for clicks. Diffing always rebinds old items to
 * new content, with PersonStatusItemRebindHandler passed to the diff callback.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.diffutil.UniversalDiffCallback
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.PersonStatusItemRebindHandler
import ru.gardetra.sbis.meeting.cards.base.holders.factory.ViewHolderFactory
import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener
import ru.gardetra.sbis.meeting.cards.edit_card.adapter.holders.EditMeetingCardItemViewHolder
import ru.gardetra.sbis.meeting.cards.edit_card.adapter.holders.EditParticipantPersonHolder
import ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantEditItemBinding

/**
 * Адаптер для редактирования карточки встречи.
 */
internal class EditMeetingCardAdapter(context: Context, private val personHandler: EditMeetingCardActionsListener) :
    UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<out UniversalBindingItem>>() {

    private val viewHolderFactory = ViewHolderFactory(context)
    private val rebindHandler = PersonStatusItemRebindHandler()

    override fun createDiffUtilCallback(newItems: MutableList<UniversalBindingItem>): DiffUtil.Callback =
        object : UniversalDiffCallback<UniversalBindingItem>(mContent, newItems, rebindHandler) {
            // Returning true makes the diff rebind existing items to the new content.
            override fun needRebindOldItemToNewContent(): Boolean = true
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<out UniversalBindingItem> {
        // viewType is read as a ContentViewType; unmatched types fall through to the factory with
        // a null third argument.
        return when (ContentViewType.fromValue(viewType)) {
            ContentViewType.EDIT_GENERAL_INFO ->
                EditMeetingCardItemViewHolder(
                    createBinding(R.layout.meeting_card_edit_general_info, parent),
                    personHandler
                )
            // Participant rows cast the binding to MeetingParticipantEditItemBinding and pass the
            // handler as a ParticipantClickListener.
            ContentViewType.EDIT_PARTICIPANT_PERSON_ITEM ->
                EditParticipantPersonHolder(
                    createBinding(R.layout.meeting_participant_edit_item, parent) as MeetingParticipantEditItemBinding,
                    personHandler as ParticipantClickListener
                )
            else -> viewHolderFactory.createViewHolder(parent, viewType, null)
        }
    }
}
