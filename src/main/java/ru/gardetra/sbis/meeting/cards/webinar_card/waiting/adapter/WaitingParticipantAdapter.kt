package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.adapter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Адаптер для отображения списка участников на карточке вебинара в состоянии ожидания.
 */
internal class WaitingParticipantAdapter : ViewModelAdapter() {

    companion object {
        /** Максимальное отображаемое кол-во участников. */
        const val MAX_SHOWN_PARTICIPANT = 6
    }

    init {
        // Элементы и их содержимое сравниваются через equals (проверки по умолчанию)
        cell<PersonItemVM>(R.layout.meeting_webinar_waiting_participant_item, BR.viewModel)
    }

    override fun getItemCount(): Int {
        // Caps the displayed rows without trimming items: with 10 participants only 6 rows show,
        // while with 4 the base adapter's count is used.
        return if (items.size > MAX_SHOWN_PARTICIPANT) MAX_SHOWN_PARTICIPANT else super.getItemCount()
    }
}
