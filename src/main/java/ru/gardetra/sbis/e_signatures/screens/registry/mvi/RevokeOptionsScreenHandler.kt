package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason

/**
 * Handler for showing revoke options screen in Revoke flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param executor The RegistryExecutor instance.
 */
internal class RevokeOptionsScreenHandler(
    private val executor: RegistryExecutor
) : (CertificateOrPetition, List<Reason>) -> Unit {
    /**
     * Publishes exactly one label per call, pairing the certificate or petition with its reasons;
     * an empty reasons list is passed on unchanged.
     */
    override fun invoke(certOrPetition: CertificateOrPetition, reasons: List<Reason>) {
        executor.publish(
            RegistryLabel.ShowRevokeOptionsScreen(
                certificateOrPetition = certOrPetition,
                reasons = reasons
            )
        )
    }
}
