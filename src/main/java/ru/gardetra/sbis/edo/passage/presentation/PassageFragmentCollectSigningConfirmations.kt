package ru.gardetra.sbis.edo.passage.presentation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Передаёт сертификаты ЭП, с которыми подтверждено подписание, в [PassageFragment.onSigningConfirmed].
 * [certificates] - поток сертификатов ЭП.
 */
internal suspend fun PassageFragment.collectSigningConfirmations(certificates: Flow<Certificate>) {
    // Suspends until the flow completes. Each certificate is handled before the next one is taken.
    certificates.collect(::onSigningConfirmed)
}
