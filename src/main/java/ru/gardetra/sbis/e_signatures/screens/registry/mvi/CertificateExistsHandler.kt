package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Handler for certificate exists result in UES request flow.
 * Thin delegate that forwards calls to the executor.
 *
 * @param receiver The RegistryExecutor instance.
 */
internal class CertificateExistsHandler(
    private val receiver: RegistryExecutor
) : (String, Long?) -> Unit {
    /**
     * A null expirationTime is passed on as null; no default is substituted here.
     */
    override fun invoke(reasonId: String, expirationTime: Long?) =
        receiver.onCertificateExists(reasonId, expirationTime)
}
