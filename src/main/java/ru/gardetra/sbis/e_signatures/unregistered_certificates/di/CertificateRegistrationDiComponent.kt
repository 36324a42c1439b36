package ru.gardetra.sbis.e_signatures.unregistered_certificates.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesRouter
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesSupportFragment
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.OurOrgSelectionManager
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString
import ru.gardetra.sbis.ourorg.generated.OurorgFilter

/** DI компонент регистрации непривязанных сертификатов */
@Component(modules = [CertificateRegistrationDiModule::class])
@CertificateRegistrationDiScope
internal interface CertificateRegistrationDiComponent {

    /** Интерактор регистрации непривязанных сертификатов */
    val certificateRegistrationInteractor: CertificateRegistrationInteractor

    /** Репозиторий списка непривязанных сертификатов */
    val certificatesListRepository: UnregisteredCertificatesListRepository

    /** Роутер непривязанных сертификатов */
    val router: UnregisteredCertificatesRouter

    /** Враппер для сервиса наших организаций */
    val ourOrgServiceWrapper: ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter>

    /** Менеджер выбора наших организаций */
    val ourOrgSelectionManager: OurOrgSelectionManager

    /** Фича по управлению функциональностью в приложении */
    val manageFeaturesFeature: ManageFeaturesFeature

    /** Надутие зависимостей. */
    fun inject(fragment: UnregisteredCertificatesSupportFragment)

    /** Фабрика для [CertificateRegistrationDiComponent]. */
    @Component.Factory
    interface Factory {
        /** Собрать компонент. */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance manageFeaturesFeature: ManageFeaturesFeature,
        ): CertificateRegistrationDiComponent
    }
}
