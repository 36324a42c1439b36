package ru.gardetra.sbis.clients_detail

/**
 * События, связанные с карточкой клиента / контакта.
 */
sealed interface ClientCardEvent {

    /** Событие создания карточки/контакта. */
    data object ClientCreated : ClientCardEvent
}
