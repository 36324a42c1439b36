package ru.gardetra.sbis.e_signatures._legacy.unregistered.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation.UnregisteredCertificatesSupportFragment
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector

/**
 * Компонент dependency injection для создания и обеспечения компонентов
 * регистрации неразобранных сертификатов.
 *
 */
@CertificateRegistrationDiScope
@Component(modules = [CertificateRegistrationDiModule::class])
internal interface CertificateRegistrationDiComponent {

    /**
     * В инжекторе метода передается экземпляр [UnregisteredCertificatesSupportFragment] для внедрения зависимостей.
     */
    fun inject(fragment: UnregisteredCertificatesSupportFragment)

    /**
     * Интерактор регистрации сертификатов.
     */
    val certificateRegistrationInteractor: CertificateRegistrationInteractor

    /**
     * Репозиторий получения списка неразобранных сертификатов.
     */
    val certificatesListRepository: UnregisteredCertificatesListRepository

    /**
     * Селектор наших организаций.
     */
    val organizationSelector: OurOrganisationsRegistrationSelector

    /**
     * A new component is built on each create call, so every scoped binding here lives as one
     * instance per component, not per process.
     */
    @Component.Factory
    interface Factory {

        /**
         * The given Context is bound into the graph as is, so no module has to provide it.
         */
        fun create(@BindsInstance context: Context): CertificateRegistrationDiComponent
    }
}
