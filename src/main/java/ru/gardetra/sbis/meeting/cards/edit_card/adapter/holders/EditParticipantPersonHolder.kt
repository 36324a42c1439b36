package ru.gardetra.sbis.meeting.cards.edit_card.adapter.holders

import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.base.listeners.ParticipantClickListener
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem
import ru.gardetra.sbis.meeting.databinding.MeetingParticipantEditItemBinding
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * Вью-холдер для отображения информации об участнике в списке участников для редактирования
 *
 * @property binding ViewBinding для [MeetingParticipantEditItemBinding]
 * @property actionsHandler лиснер действий с участником
 */
internal class EditParticipantPersonHolder(
    binding: MeetingParticipantEditItemBinding,
    actionsHandler: ParticipantClickListener?
) : MeetingBaseViewHolder<EditMeetingParticipantItem>(binding, actionsHandler),
    SwipeableHolderInterface {

    /**
     * Свайпаемый контейнер элемента
     */
    override val swipeableLayout: SwipeableLayout
        get() = itemView.findViewById<SwipeableLayout>(R.id.meeting_item_swipeable_layout)!!
}
