package ru.gardetra.sbis.certificate_backup.mvi

/**
 * Intents for processing.
 */
internal sealed class BackupIntent {

    /** Grant permission of a certificate backing. */
    object GrantPermission : BackupIntent()

    /** Deny permission of a certificate backing. */
    object DenyPermission : BackupIntent()

    /** Shows dialog with access details. */
    object ShowAccessDialog : BackupIntent()

    /** Confirms showing permissions screen further. */
    object Confirm : BackupIntent()

    /** Declines showing permissions screen further. */
    object Decline : BackupIntent()
}
