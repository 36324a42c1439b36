/*
 * Four status values for a common cloud service exception; OK comes first, with ordinal zero.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Статус исключения общего облачного сервиса.
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
enum class CommonCloudExceptionStatus {
    OK, 
    UNKNOWN, 
    SERVICE_UNAVAILABLE, 
    NETWORK_ERROR, 
}
