package ru.gardetra.sbis.certificate_backup.presentation

import ru.gardetra.sbis.certificate_backup.mvi.BackupEvent
import ru.gardetra.sbis.certificate_backup.mvi.BackupIntent

/**
 * Request code and tag for the confirmation dialog. Both are private to this file, so only code in
 * this file can refer to them.
 */
private const val CERTBACKUP_DIALOG_REQUEST_CODE = "CERTBACKUP_DIALOG_REQUEST_CODE"
private const val CERTBACKUP_DIALOG_TAG = "CERTBACKUP_DIALOG_TAG"

/** Тег логера. */
private const val LOG_TAG = "BackupUI"

/** Путь к папке "Download". */
private const val TREE_URI_PATH = "content://com.android.externalstorage.documents/tree/primary:Download"

/**
 * Трансформировать событие [BackupEvent] из UI в [BackupIntent] в стор.
 */
internal fun BackupEvent.toIntent() = when (this) {
    is BackupEvent.AccessRequest -> BackupIntent.ShowAccessDialog
    is BackupEvent.ConfirmClick -> BackupIntent.Confirm
    is BackupEvent.DeclineClick -> BackupIntent.Decline
}
