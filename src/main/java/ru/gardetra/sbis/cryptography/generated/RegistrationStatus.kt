/*
 * Lists the seven values a RegistrationResult status can take; @Keep stops code shrinkers from
 * removing them.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class RegistrationStatus {
    SUCCESS,
    ERROR,
    PASSWORD_REQUIRED,
    PASSWORD_OPTIONAL,
    PASSWORD_INCORRECT,
    CONTRACTOR_REQUIRED,
    ALREADY_REGISTERED;
}
