package ru.gardetra.sbis.meeting.cards.edit_card

/**
 * Контракт карточки создания встречи.
 */
interface CreateMeetingContract {

    /** Презентер карточки создания встречи. */
    interface Presenter : EditMeetingContract.Presenter
}
