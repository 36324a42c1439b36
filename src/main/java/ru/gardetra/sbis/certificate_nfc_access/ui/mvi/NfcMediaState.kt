package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_common.models.Thumbprint

/**
 * Состояние центрального стора.
 */
@Parcelize
internal data class NfcMediaState(
    val providerType: NfcProviderType? = null,
    val thumbprint: Thumbprint? = null,
    val isHideOnSuccessRequired: Boolean? = null,
    val isMediaDetectionOnly: Boolean = false,
) : State
