package ru.gardetra.sbis.certificate_backup.component

import kotlinx.coroutines.flow.SharedFlow

/**
 * Связь экрана бэкапа с компонентом: запросы показа и закрытия и ответ на запрос разрешения.
 */
internal interface BackupPermissionEventListener : BackupPermissionListener {

    /**
     * Запросы показа ui бэкапа, см. [ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent.show].
     */
    val requestEvent: SharedFlow<Unit>?

    /**
     * Запросы закрытия ui бэкапа, см. [ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent.close].
     */
    val closeEvent: SharedFlow<Unit>
}
