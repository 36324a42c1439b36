/*
 * The three NFC states that getNfcStatus picks between.
 */
package ru.gardetra.sbis.crypto_common.nfc_utils

enum class NfcStatus {
    NFC_ABSENT,
    NFC_DISABLED,
    NFC_ENABLED
}
