package ru.gardetra.sbis.address_chooser.api.feature.addon.model

/**
 * Событие для контейнера.
 */
sealed interface EntryContainerEvent {

    /**
     * Событие запроса результата.
     */
    data object ResultRequest : EntryContainerEvent

}
