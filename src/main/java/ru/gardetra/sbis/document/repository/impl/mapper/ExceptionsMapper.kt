/*
 * Turns any Throwable into a TaskErrorData that pairs a TaskError category with the
 * isDmzServiceAvailable flag. The case is chosen by runtime type in a single when, and the first
 * matching branch wins. IllegalArgumentException and the generated task exceptions set the flag to
 * false; SbisException and any other throwable set it to true. Apart from
 * IllegalArgumentException, each result keeps the original throwable as its cause and carries a
 * message taken from it.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.TaskError
import ru.gardetra.sbis.document.decl.TaskErrorData
import ru.gardetra.sbis.tasks.generated.DocumentNotFoundException
import ru.gardetra.sbis.tasks.generated.FailedChangeDescriptionException
import ru.gardetra.sbis.tasks.generated.FailedOfReassignmentException
import ru.gardetra.sbis.tasks.generated.NoNetworkException
import ru.gardetra.sbis.tasks.generated.NoRightsToChangeMilestonesException
import ru.gardetra.sbis.tasks.generated.NoRightsToReadException
import ru.gardetra.sbis.tasks.generated.OtherErrorsException

internal class ExceptionsMapper : BaseMapper<Throwable, TaskErrorData>() {

    override fun map(it: Throwable): TaskErrorData =
        when (it) {
            is IllegalArgumentException -> {
                // The argument error carries an empty message and a null cause, so the throwable
                // itself is not kept.
                TaskErrorData(
                    exception = TaskError.RegistrySyncStatus("", null),
                    isDmzServiceAvailable = false
                )
            }
            is NoNetworkException -> {
                TaskErrorData(
                    exception = TaskError.NoInternet(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is DocumentNotFoundException -> {
                TaskErrorData(
                    exception = TaskError.NotFound(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is NoRightsToReadException -> {
                TaskErrorData(
                    exception = TaskError.NoPermissions(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is FailedChangeDescriptionException -> {
                // Description, milestone-rights, reassignment and other errors all end up as
                // TaskError.General with the flag false; only the stored cause tells them apart.
                TaskErrorData(
                    exception = TaskError.General(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is NoRightsToChangeMilestonesException -> {
                TaskErrorData(
                    exception = TaskError.General(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is FailedOfReassignmentException -> {
                TaskErrorData(
                    exception = TaskError.General(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is OtherErrorsException -> {
                TaskErrorData(
                    exception = TaskError.General(it.errorUserMessage, it),
                    isDmzServiceAvailable = false
                )
            }
            is SbisException -> {
                TaskErrorData(
                    exception = TaskError.General(it.errorUserMessage, it),
                    isDmzServiceAvailable = true
                )
            }
            else -> {
                // localizedMessage can be null for an arbitrary Throwable, so orEmpty substitutes
                // an empty string.
                TaskErrorData(
                    exception = TaskError.General(it.localizedMessage.orEmpty(), it),
                    isDmzServiceAvailable = true
                )
            }
        }
}
