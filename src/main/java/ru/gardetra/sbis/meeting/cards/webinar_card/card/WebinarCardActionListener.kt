package ru.gardetra.sbis.meeting.cards.webinar_card.card

import java.util.UUID

import ru.gardetra.sbis.meetings_common.ui.invitation_button.WebinarButtonClickListener

/**
 * Слушатель запросов из карточки вебинара.
 */
interface WebinarCardActionListener : WebinarButtonClickListener {
    /**
     * Произошло нажатие на заголовок списка участников.
     *
     * @param webinarUUID Идентификатор вебинара.
     */
    fun onParticipantsHeaderClick(webinarUUID: UUID)
}
