package ru.gardetra.sbis.person_decl.profile

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс предоставляющий поток событий об изменении списка контактов
 */
interface ProfileContactEventsProvider : Feature {

    /**
     * Подписка на события об изменении списка контактов
     * @return поток событий
     */
    fun subscribeToContactsEvents(): Flow<ContactChangedEvent>

}
