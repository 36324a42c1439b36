/*
 * Models the outcome of changing a profile contact: the resulting Contact on success, or an error
 * with its type, a displayable message and the input field at fault, which is BOTH unless given.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.employees.generated.ContactError
import ru.gardetra.sbis.employees.generated.ContactErrorType
import ru.gardetra.sbis.employees.generated.InputField

sealed interface ChangeProfileContactResult {
    @ExcludeFromCoverageGenerated
    class Success(val contact: Contact) : ChangeProfileContactResult

    @ExcludeFromCoverageGenerated
    class Error(
        val type: ContactErrorType,
        val message: UiText,
        val errorField: InputField = InputField.BOTH,
    ) : ChangeProfileContactResult {
        /**
         * Copies all three fields from a generated ContactError, wrapping its plain message string
         * as UiText.StringText.
         */
        constructor(error: ContactError) : this(
            type = error.type,
            message = UiText.StringText(error.message),
            errorField = error.inputField,
        )
    }
}
