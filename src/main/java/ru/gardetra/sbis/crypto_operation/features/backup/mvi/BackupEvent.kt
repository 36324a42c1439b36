package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent

/**
 * События, обрабатываемые контроллером фичи резервного хранилища.
 */
internal sealed interface BackupEvent : LifecycleBoundEvent {

    /**
     * От фичи запрошен доступ к резервному хранилищу.
     *
     * @see [BackupIntent.HandleAccessRequest]
     */
    data object AccessRequested : BackupEvent, StateEvent.Process, LifecycleBoundEvent.WhenResumed

    /**
     * Получен результат запроса прав на доступ к резервному хранилищу.
     *
     * @see [BackupIntent.HandleAccess]
     */
    data class RequestCompleted(val isGranted: Boolean) : BackupEvent, LifecycleBoundEvent.WhenResumed
}
