package ru.gardetra.sbis.crypto_operation.features.selected.base

import ru.gardetra.sbis.cryptography.generated.Certificate

/** @SelfDocumented */
interface SelectedInteractor {

    /** @SelfDocumented */
    suspend fun fetchSuitableCertificate(): Certificate?

    /** @SelfDocumented */
    suspend fun fetchCurrentCertificate(): Certificate?
}
