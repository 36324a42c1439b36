/*
 * Wraps RegistryExecutor.onCertificateExists as a (String, Long?) -> Unit function object that
 * holds the executor.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.onCertificateExists].
 */
private class CertificateExistsRef(
    private val executor: RegistryExecutor
) : (String, Long?) -> Unit {

    /**
     * Both arguments are passed on unchanged, and a null userId is not checked here.
     */
    override fun invoke(certificateThumbprint: String, userId: Long?) =
        executor.onCertificateExists(certificateThumbprint, userId)
}
