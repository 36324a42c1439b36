package ru.gardetra.sbis.certificate_backup.mvi

/**
 * Labels for reporting to UI.
 */
internal interface BackupLabel {

    /** Request showing permissions screen. */
    object ShowPermissionScreen : BackupLabel

    /** Request showing restriction screen. */
    object ShowRestrictionDialog : BackupLabel

    /** Request showing permission granted screen. */
    object PermissionGranted : BackupLabel

    /** Shows permission denied screen. */
    object PermissionDenied : BackupLabel
}
