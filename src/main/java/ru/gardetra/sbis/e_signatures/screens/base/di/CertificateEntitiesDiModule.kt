/*
 * Declares how the section's graph is built. Platform APIs and objects held by the plugin are
 * wrapped in kotlin lazy, so they are looked up only when value is first read. Interactors and
 * helpers are then built over those Lazy wrappers. Every method carries the component's scope, so
 * each Lazy and each object is created once per component and shared by all its consumers. For
 * example, one RegistrySignaturesApi Lazy reaches the certificate, metrics and requests
 * interactors.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.screens.base.data.CertificateEntityInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.base.data.MetricsInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.base.data.ProfileInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter
import ru.gardetra.sbis.e_signatures.screens.registry.data.RequestsInteractorImpl
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * DI-модуль для фрагмента раздела удостоверяющих центров.
 */
@Module
internal class CertificateEntitiesDiModule {

    @Provides
    @CertificateEntitiesDiScope
    fun provideCertificateEntityDataHelper(
        resourceProvider: Lazy<ResourceProvider>,
        expirationDateFormatter: Lazy<ExpirationDateFormatter>
    ): CertificateEntityDataHelper {
        return CertificateEntityDataHelper(resourceProvider, expirationDateFormatter)
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideCertificateEntityInteractor(
        registrySignaturesApi: Lazy<RegistrySignaturesApi>,
        cryptoMobileApi: Lazy<CryptoMobileApi>
    ): CertificateEntityInteractor {
        return CertificateEntityInteractorImpl(registrySignaturesApi, cryptoMobileApi)
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi> = lazy { CryptoMobileApi.instance() }

    @Provides
    @CertificateEntitiesDiScope
    fun provideCryptographyApi(): Lazy<CryptographyApi> = lazy { CryptographyApi.instance() }

    @Provides
    @CertificateEntitiesDiScope
    fun provideCurrentAccount(): Lazy<CurrentAccount> = lazy { ESignsPlugin.currentAccountProvider.get() }

    /**
     * The return type is inferred as Lazy<ExpirationDateFormatter>, which is the key that the
     * component and the data helper request. A lambda with a different result type would change
     * the binding key.
     */
    @Provides
    @CertificateEntitiesDiScope
    fun provideDaysBeforeExpirationFormatter(
        resourceProvider: Lazy<ResourceProvider>
    ) = lazy { ExpirationDateFormatter(resourceProvider) }

    @Provides
    @CertificateEntitiesDiScope
    fun provideMetricsInteractor(
        registrySignaturesApi: Lazy<RegistrySignaturesApi>
    ): MetricsInteractor {
        return MetricsInteractorImpl(registrySignaturesApi)
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideNetworkUtils(): NetworkUtils {
        // The cast throws ClassCastException if the plugin's common component is not a
        // CommonSingletonComponent. Because the binding is scoped, this lookup runs once, when
        // NetworkUtils is first requested.
        val commonComponentProvider = ESignsPlugin.commonComponentProvider.get() as CommonSingletonComponent
        return commonComponentProvider.networkUtils
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideNfcCertificateMapper(): NfcCertificateMapper {
        return NfcCertificateMapper()
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideNotificationListViewProvider(): NotificationListViewProvider? {
        // Null whenever the plugin holds no provider.
        return ESignsPlugin.notificationListViewProvider?.get()
    }

    @Provides
    @CertificateEntitiesDiScope
    fun providePersonDetailedController(): Lazy<PersonDetailedController> {
        // instance() is deferred until value is first read, which ProfileInteractorImpl does only
        // inside its suspend calls.
        return lazy { PersonDetailedController.instance() }
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideProfileInteractor(
        personCardControllerProvider: Lazy<PersonDetailedController>,
        accountProvider: Lazy<CurrentAccount>
    ): ProfileInteractor {
        // Arguments are passed in the constructor's order, account first, which is the reverse of
        // this method's parameter order.
        return ProfileInteractorImpl(accountProvider, personCardControllerProvider)
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideRegistrySignaturesApi(): Lazy<RegistrySignaturesApi> = lazy { RegistrySignaturesApi.instance() }

    @Provides
    @CertificateEntitiesDiScope
    fun provideRequestsInteractor(
        registrySignaturesApi: Lazy<RegistrySignaturesApi>
    ): RequestsInteractor {
        return RequestsInteractorImpl(registrySignaturesApi)
    }

    @Provides
    @CertificateEntitiesDiScope
    fun provideResourceProvider() = lazy {
        // Runs on the first value read and casts the same way as provideNetworkUtils. A component
        // of another type therefore fails at that read, not when the component is created.
        val commonComponentProvider = ESignsPlugin.commonComponentProvider.get() as CommonSingletonComponent
        commonComponentProvider.resourceProvider
    }
}
