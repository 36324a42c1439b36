/*
 * An SbisException subtype for client validation failures that passes all four error fields to the
 * base class and tags its toString output.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка валидации данных клиента.
 */
@Keep
open class ClientValidationException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " ClientValidationException{}"
    }

}
