/*
 * Builds a view holder from a view-type int. The int is mapped to a ContentViewType, and each type
 * picks a layout that createBinding inflates through data binding. The binding goes into a
 * MeetingBaseViewHolder, or into a MeetingCardTaskItemViewHolder for tasks. Only the participant
 * header, the collage, participant persons and tasks get the actions handler; the other holders
 * keep the default null handler. Any type without a branch throws IllegalArgumentException naming
 * the type.
 */
package ru.gardetra.sbis.meeting.cards.base.holders.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener
import ru.gardetra.sbis.meeting.cards.meeting_card.adapter.holders.MeetingCardTaskItemViewHolder
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Фабрика, создающая view holders карточки встречи на биндингах
 */
internal class ViewHolderFactory(private val context: Context) {

    /**
     * Created on first use from the context given to the factory, then reused for every binding.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * attachToParent is false, so parent only supplies layout params. The holder's owner adds the
     * view to the list itself.
     */
    private fun createBinding(@LayoutRes layoutId: Int, parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, false)

    /**
     * @param parent вью, в которое добавляется элемент
     * @param viewType тип создаваемой вью
     * @param actionsHandler обработчик действий
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        actionsHandler: CardActionsListener?,
    ): UniversalViewHolder<out UniversalBindingItem> {
        // The result of fromValue is kept as type so that the error message in the else branch can
        // name it.
        return when (val type = ContentViewType.fromValue(viewType)) {
            // The three header kinds differ only in layout, and none of them gets the handler.
            ContentViewType.ADDED_HEADER -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_added_section_header, parent)
            )
            ContentViewType.COUNTABLE_HEADER -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_countable_section_header, parent)
            )
            ContentViewType.SECTION_HEADER -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_section_header, parent)
            )
            ContentViewType.CARD_PARTICIPANTS_HEADER -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_participants_section_header, parent), actionsHandler
            )
            ContentViewType.CARD_PARTICIPANTS_COLLAGE -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_participants_collage_item, parent), actionsHandler
            )
            // A non-null cast: it throws if actionsHandler is null or is not a
            // ParticipantClickListener. The other handler-taking branches accept null.
            ContentViewType.CARD_PARTICIPANT_PERSON_ITEM -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_participant_base_status_view, parent),
                actionsHandler as ParticipantClickListener
            )
            ContentViewType.CARD_AGENDA_ITEM -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_agenda_item, parent)
            )
            ContentViewType.CARD_RESULT_ITEM -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_result_item, parent)
            )
            ContentViewType.CARD_AGENDA_RESULT_ITEM -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_agenda_result_item, parent)
            )
            // Attachments and recordings share one layout and one holder type.
            ContentViewType.CARD_ATTACHMENTS_ITEM,
            ContentViewType.CARD_RECORD_ITEM -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_attachments_item, parent)
            )

            // The only branch with its own holder class. It still receives the nullable handler
            // unchanged.
            ContentViewType.CARD_TASK_ITEM -> MeetingCardTaskItemViewHolder(
                createBinding(R.layout.meeting_card_view_task_item, parent), actionsHandler
            )
            // The last mapped type. Any ContentViewType not listed above falls to the else branch
            // and throws.
            ContentViewType.EMPTY_FOOTER -> MeetingBaseViewHolder(
                createBinding(R.layout.meeting_card_view_empty_footer_item, parent)
            )
            else -> throw IllegalArgumentException("Undefined view type: ${type.name}")
        }
    }
}
