/*
 * Converts generated Status values into the domain CommandResult, either the single Success object
 * or an Error carrying the message and a coarser ErrorType, and lets callers branch on a result
 * with handle.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employees.generated.Status
import ru.gardetra.sbis.employees.generated.StatusType

sealed interface CommandResult{
    @ExcludeFromCoverageGenerated
    object Success : CommandResult

    @ExcludeFromCoverageGenerated
    data class Error(
        val msg: String,
        val type: ErrorType
    ) : CommandResult
}

/**
 * onError defaults to doing nothing, so a call that passes only onSuccess silently ignores errors.
 */
@ExcludeFromCoverageGenerated
inline fun CommandResult.handle(
    onSuccess: (CommandResult.Success) -> Unit,
    onError: (CommandResult.Error) -> Unit = {}
) {
    when (this) {
        is CommandResult.Success -> onSuccess(this)
        is CommandResult.Error -> onError(this)
    }
}

@ExcludeFromCoverageGenerated
fun Status.toDomain() = if (type == StatusType.SUCCESS) {
    CommandResult.Success
} else {
    CommandResult.Error(msg, type.toDomain())
}

/**
 * Only three status types map to their own ErrorType; any other type, SUCCESS included, falls into
 * OTHER.
 */
@ExcludeFromCoverageGenerated
fun StatusType.toDomain() = when (this) {
    StatusType.ID_NOT_FOUND -> ErrorType.ID_NOT_FOUND
    StatusType.NETWORK_ERROR -> ErrorType.NETWORK
    StatusType.INPUT_VALIDATION_ERROR -> ErrorType.INPUT_VALIDATION
    else -> ErrorType.OTHER
}
