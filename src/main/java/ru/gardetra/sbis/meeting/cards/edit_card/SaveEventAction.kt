package ru.gardetra.sbis.meeting.cards.edit_card

/**
 * Интерфейс для реагирования на нажатие в диалоговой панели изменения мероприятия
 */
sealed interface SaveEventAction {

    /** Объект сохранить */
    object Save : SaveEventAction

    /** Объект согласовать */
    object Negotiate : SaveEventAction
}
