/*
 * Builds the objects that the registration component exposes: the interactor, the
 * unregistered-certificates list repository and the organisation selector. Every provider carries
 * the component scope, so each object is created once per component instance and reused by every
 * injection from it. The unregistered certificates API is handed out as a Kotlin Lazy, so the
 * platform instance is fetched on the first read of value, not when the graph is built.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.data.UnregisteredCertificatesListRepositoryImpl
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.data.CertificateRegistrationInteractorImpl
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector

/**
 * Модуль dependency injection для создания и обеспечения компонентов
 * регистрации неразобранных сертификатов.
 *
 */
@Module
internal class CertificateRegistrationDiModule {

    /**
     * Интерактор регистрации сертификатов.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideCertificateRegistrationInteractor(
        unregisteredCertificatesApi: Lazy<UnregisteredCertificatesApi>
    ): CertificateRegistrationInteractor {
        // Receives the scoped Lazy from provideUnregisteredCertificatesApi, so all consumers in
        // this component share one Lazy and one API instance.
        return CertificateRegistrationInteractorImpl(unregisteredCertificatesApi)
    }

    /**
     * API для работы со сбис-сертификатом.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi> = lazy {
        // Deferred the same way as the unregistered certificates API: instance() runs only when
        // value is first read.
        CryptoMobileApi.instance()
    }

    /**
     * Селектор наших организаций.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideOrganizationSelector(): OurOrganisationsRegistrationSelector {
        // If the plugin has no feature provider set, the safe call passes null to the selector.
        return OurOrganisationsRegistrationSelector(ESignsPlugin.ourOrgFeatureProvider?.get())
    }

    /**
     * API для работы с сертификатами, которые не зарегистрированы на сервере.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesApi(): Lazy<UnregisteredCertificatesApi> = lazy {
        UnregisteredCertificatesApi.instance()
    }

    /**
     * Scoped factory consumed by provideUnregisteredCertificatesRepository, so the repository
     * always receives the same factory instance within one component.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesApiFactory() = UnregisteredCertificatesApiFactory()

    /**
     * Репозиторий получения списка неразобранных сертификатов.
     */
    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesRepository(
        unregisteredCertificatesApiFactory: UnregisteredCertificatesApiFactory
    ): UnregisteredCertificatesListRepository {
        return UnregisteredCertificatesListRepositoryImpl(unregisteredCertificatesApiFactory)
    }
}
