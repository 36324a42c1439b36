package ru.gardetra.sbis.login.screens.reg.intro.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement

/**
 * Сообщения MVI.
 */
internal sealed interface Msg {

    /** @SelfDocumented */
    data class OnAvatarChanged(val uri: String?) : Msg

    /** @SelfDocumented */
    data class OnFioChanged(val value: String) : Msg

    /** @SelfDocumented */
    data class OnBusinessRegAvailabilityChanged(val isAvailable: Boolean) : Msg

    /** @SelfDocumented */
    data class OnValidationChanged(
        val fioStatus: PlatformSbisString
    ) : Msg

    /** @SelfDocumented */
    data class OnConsentReady(
        val personalDataProcessingPolicy: Agreement?,
        val usingRegulation: Agreement?,
    ) : Msg
}
