package ru.gardetra.sbis.certificate_backup.mvi

/**
 * Events from presentation events.
 */
internal sealed class BackupEvent {

    /** Start checking permission request. */
    object AccessRequest : BackupEvent()

    /** User interacts with dialog `Confirm` button. */
    object ConfirmClick : BackupEvent()

    /** User interacts with dialog `Decline` button. */
    object DeclineClick : BackupEvent()

    /** User clicks the dialog button [id] of the dialog [tag]. */
    data class OptionClick(val tag: String?, val id: String) : BackupEvent()
}
