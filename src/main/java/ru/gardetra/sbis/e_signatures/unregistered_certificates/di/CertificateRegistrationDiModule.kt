/*
 * A Dagger module that supplies the registration feature's interactor, certificate list
 * repository, router, our-organizations service wrapper and organization selection manager. Every
 * provider is scoped with CertificateRegistrationDiScope, so one component instance hands out one
 * shared object of each type. The certificates API and the organizations controller are wrapped in
 * Kotlin Lazy values, so the platform services are fetched on first use and not when the graph is
 * built.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.UnregisteredCertificatesListRepositoryImpl
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesRouter
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.OurOrgSelectionManager
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.data.OurOrgServiceWrapper
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.data.CertificateRegistrationInteractorImpl
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgFilter
import ru.gardetra.sbis.ourorg.generated.OurorgService

/** DI модуль для регистрации непривязанных сертификатов */
@Module
internal class CertificateRegistrationDiModule {

    @Provides
    @CertificateRegistrationDiScope
    fun provideCertificateRegistrationInteractor(
        certificatesApi: Lazy<UnregisteredCertificatesApi>
    ): CertificateRegistrationInteractor {
        // The interactor gets the API as the scoped Lazy from provideUnregisteredCertificatesApi,
        // so creating the interactor does not fetch the API.
        return CertificateRegistrationInteractorImpl(certificatesApi)
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesApi(): Lazy<UnregisteredCertificatesApi> {
        // UnregisteredCertificatesApi.instance() runs only when value is first read, and the
        // result is cached in this Lazy.
        return lazy { UnregisteredCertificatesApi.instance() }
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesRepository(
        apiFactory: UnregisteredCertificatesApiFactory
    ): UnregisteredCertificatesListRepository {
        // The repository uses the API factory from provideUnregisteredCertificatesApiFactory, not
        // the Lazy API above.
        return UnregisteredCertificatesListRepositoryImpl(apiFactory)
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideUnregisteredCertificatesApiFactory(): UnregisteredCertificatesApiFactory {
        return UnregisteredCertificatesApiFactory()
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideRouter(): UnregisteredCertificatesRouter {
        // Because this is scoped, the fragment's injected router and the component's router
        // property are the same object, so a request made through the property reaches the
        // fragment or waits in its queue.
        return UnregisteredCertificatesRouter()
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideOurOrgServiceWrapper(
        ourOrgController: Lazy<OurorgController>
    ): ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> {
        // The wrapper gets the controller lazily, so creating it does not touch the organizations
        // service.
        return OurOrgServiceWrapper(ourOrgController)
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideOurOrgController(): Lazy<OurorgController> {
        // The controller is read from the service's instance only on first access.
        return lazy { OurorgService.instance().ourorgController }
    }

    @Provides
    @CertificateRegistrationDiScope
    fun provideOurOrgSelectionManager(): OurOrgSelectionManager {
        // Because this is scoped, all users of one component share the same selection manager.
        return OurOrgSelectionManager()
    }
}
