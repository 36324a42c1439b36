package ru.gardetra.sbis.meeting.cards.edit_card.adapter.holders

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.meeting.cards.base.holders.MeetingBaseViewHolder
import ru.gardetra.sbis.meeting.cards.edit_card.listener.EditMeetingCardActionsListener
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell

/**
 * Вью холдер для item'а списка с инпутами и настроечными элементами header'а.
 */
internal open class EditMeetingCardItemViewHolder(
    binding: ViewDataBinding,
    override val actionsHandler: EditMeetingCardActionsListener? = null
) : MeetingBaseViewHolder<BaseCardCell>(binding, actionsHandler)
