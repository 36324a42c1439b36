/*
 * Two card kinds, CERTIFICATE and PETITION, kept by @Keep from shrinking and renaming.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
* Тип карточки.
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
enum class CpType {
    CERTIFICATE, 
    PETITION, 
}
