package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка валидации контактной персоны.
 *
 */
@Keep
@Suppress("LocalVariableName", "PackageName", "UnusedImport", "UNUSED_PARAMETER")
open class ContactValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    // CAUTION! DO NOT CHANGE THIS BLOCK OF CODE
    override fun toString(): String {
        // Keeps the base text and appends a fixed suffix, e.g. "<base text>
        // ContactValidationException{}".
        return super.toString() + " ContactValidationException{}"
    }
    // CAUTION! THE END OF THE BLOCK
}
