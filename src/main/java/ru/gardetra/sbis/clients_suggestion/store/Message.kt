package ru.gardetra.sbis.clients_suggestion.store

/**
 * События, непосредственно изменяющие состояние разметки окна.
 */
internal sealed interface Message {

    /**
     * Обновляет строку поиска в состоянии.
     */
    data class UpdateSearch(val text: String) : Message

}
