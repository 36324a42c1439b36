/*
 * Turns a license request outcome into either an executor callback for the entity or a thrown
 * exception.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition

/**
 * Обработчик результата запроса на установку лицензии для сертификата.
 */
internal fun CardExecutor.setLicenseResult(isSuccess: Boolean, entity: CertificateOrPetition, exception: InfoException) {
    if (isSuccess) {
        onLicenseSet(entity)
    } else {
        // On failure the exception propagates to the caller, and the entity goes unused.
        throw exception
    }
}
