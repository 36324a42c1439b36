/*
 * Data holder for one contact error: its category, the affected input field and the message text.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class ContactError(
    
    var type: ContactErrorType = ContactErrorType.INPUT_VALIDATION_ERROR,
    
    var inputField: InputField = InputField.MAIN,
    
    var message: String = ""
)
