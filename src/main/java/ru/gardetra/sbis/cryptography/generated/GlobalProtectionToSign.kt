/*
 * Lists three protection levels for signing: none, PIN or SMS.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
public enum class GlobalProtectionToSign {
    NONE,
    PIN,
    SMS
}
