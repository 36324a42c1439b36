/*
 * Holds request options for NFC-media authentication. The private primary constructor limits
 * callers to the flag combinations that the secondary constructors expose.
 */
package ru.gardetra.sbis.certificate_nfc_access.domain.models

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Параметры для запроса аутентификации по носителю NFC.
 */
class NfcRequestParams private constructor(
    val providerType: NfcProviderType,
    val thumbprint: Thumbprint?,
    val isHideOnSuccessRequired: Boolean,
    val isMediaDetectionOnly: Boolean
) {

    /**
     * Both deprecated constructors leave isMediaDetectionOnly false.
     */
    @Deprecated(message = "После миграции перейти на главный конструктор")
    constructor(providerType: NfcProviderType, thumbprint: Thumbprint?) :
        this(providerType, thumbprint, false, false)

    @Deprecated(message = "Переход на конструктор с отпечатком")
    constructor(providerType: NfcProviderType, thumbprint: Thumbprint?, isHideOnSuccessRequired: Boolean) :
        this(providerType, thumbprint, isHideOnSuccessRequired, false)

    /**
     * Detection-only request with no thumbprint, hide-on-success false and isMediaDetectionOnly
     * true.
     */
    constructor(providerType: NfcProviderType) : this(providerType, null, false, true)
}
