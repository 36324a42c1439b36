/*
 * Seven signature type constants: DETACHED, ATTACHED, and several XML-named variants.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class SignType {
    DETACHED,
    ATTACHED,
    XML,
    XMLFMS,
    XMLFSS,
    ESFKZ,
    XMLEDOK
}
