/*
 * Supplies the certificate activation graph. The two generated APIs are wrapped in Kotlin lazy
 * holders, so their instance() calls run only when the interactor first reads them, and the
 * interactor and router are each created once per component scope.
 */
package ru.gardetra.sbis.certificate_activation.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_activation.data.CertificateActivationInteractorImpl
import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl
import ru.gardetra.sbis.cryptography.generated.CertificateApi
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

@Module
internal class CertificateActivationDiModule {

    @Provides
    @CertificateActivationDiScope
    fun provideCertificateApi(): Lazy<CertificateApi> = lazy { CertificateApi.instance() }

    @Provides
    @CertificateActivationDiScope
    fun provideCryptographyApi(): Lazy<CryptographyApi> = lazy { CryptographyApi.instance() }

    @Provides
    @CertificateActivationDiScope
    fun provideInteractor(
        cryptographyApi: Lazy<CryptographyApi>,
        certificateApi: Lazy<CertificateApi>,
    ): CertificateActivationInteractor {
        return CertificateActivationInteractorImpl(cryptographyApi, certificateApi)
    }

    @Provides
    @CertificateActivationDiScope
    fun provideRouter(): CertificateActivationRouterImpl = CertificateActivationRouterImpl()
}
