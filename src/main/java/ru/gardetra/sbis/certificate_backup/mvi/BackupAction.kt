package ru.gardetra.sbis.certificate_backup.mvi

/**
 * Initializing actions for the Backup Module.
 */
internal sealed class BackupAction {

    /** No action. */
    object Idle : BackupAction()

    /** Listen for cryptography APi commands. */
    object ListenForCommand : BackupAction()
}
