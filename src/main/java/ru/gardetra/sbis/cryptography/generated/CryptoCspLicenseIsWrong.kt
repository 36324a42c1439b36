/*
 * Signals a crypto provider license error met while reaching a driver; all four error fields go
 * unchanged to SbisException.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
* ошибка лицензии КриптоПРО при обращении к дральверу БАССТ
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
class CryptoCspLicenseIsWrong(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Yields the parent text plus " CryptoCspLicenseIsWrong{}"; the braces stay empty.
     */
    override fun toString() : String = super.toString() + " CryptoCspLicenseIsWrong{" + "" + "}"
}
