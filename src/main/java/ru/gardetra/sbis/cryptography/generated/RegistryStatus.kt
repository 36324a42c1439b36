/*
 * Lists the nine values a RegistryResult status can take; a RegistryResult starts at SUCCESS
 * unless told otherwise.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class RegistryStatus {
    SUCCESS,
    ERROR,
    CONTRACTOR_REQUIRED,
    OPEN_EXISTS_PETITION,
    OPEN_EXISTS_CERT,
    PASSWORD_REQUIRED,
    PASSWORD_INCORRECT,
    DISPLAY_REVOKE_DIALOG,
    DISPLAY_NFC_DIALOG;
}
