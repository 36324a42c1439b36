/*
 * Declares both sides of the backup UI: the fragment exposes an optional permission event
 * listener, and the controller takes BackupEvent values.
 */
package ru.gardetra.sbis.certificate_backup.ui

import ru.gardetra.sbis.certificate_backup.component.BackupPermissionEventListener
import ru.gardetra.sbis.certificate_backup.mvi.BackupEvent

/**
 * UI контракт.
 */
internal sealed interface UiContract {

    /**
     * Вью контракт.
     */
    interface Fragment : UiContract {

        val backupPermissionEventListener: BackupPermissionEventListener?
    }

    /**
     * Контроллер контракт.
     */
    interface Controller : UiContract {
        fun onEvent(event: BackupEvent)
    }

}
