/*
 * Sealed failure type for adding a task to a dialog, so callers can tell an already-added task
 * from any other failure.
 */
package ru.gardetra.sbis.tasks.feature

sealed class AddTaskToDialogException(
    message: String?,
    cause: Throwable?
): Exception(message, cause) {

    class AlreadyAdded(message: String? = null, cause: Throwable? = null): AddTaskToDialogException(message, cause)

    class Other(message: String? = null, cause: Throwable? = null): AddTaskToDialogException(message, cause)
}
