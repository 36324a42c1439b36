package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper

/**
 * Lambda for certificate renewal; renewal is handled in the card screen, so it only logs.
 *
 * @param mapper mapper
 */

internal class GetValidSectionLambda(private val mapper: RegistryMapper) :
    (CertificateOrPetition) -> Unit {

    /**
     * The item is ignored. Only a log line is written, naming the card screen package where
     * renewal lives.
     */
    override fun invoke(item: CertificateOrPetition) {
        mapper.log("Продление реализовано в ru.gardetra.sbis.e_signatures.screens.card.")
    }
}
