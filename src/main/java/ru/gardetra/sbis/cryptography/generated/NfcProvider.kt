package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * RALVITOR is the only value and the default in NfcData.
 */
@Keep
enum class NfcProvider {
    RALVITOR
}
