/*
 * Supplies the registration screen's scoped dependencies. These are one MVIKotlin
 * DefaultStoreFactory, an interactor over UnregisteredCertificatesApi, and optional plugin
 * features read from ESignsPlugin. RegistrationStoreFactory combines the store factory, the use
 * case bound by the component, the interactor and a possibly null crypto-operation component.
 * Every provider is scoped, so one component instance builds each object once.
 */
package ru.gardetra.sbis.e_signatures.registration.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.registration.data.RegistrationInteractorImpl
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector
import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationStoreFactory
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment

/**
 * Модуль DI скоупа для экрана регистрации.
 */
@Module
internal class RegistrationDiModule {

    /**
     * The factory is exposed as the StoreFactory interface, so RegistrationStoreFactory does not
     * see the concrete type.
     */
    @Provides
    @RegistrationDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * cryptoOperationComponent may be null, and the store factory receives it unchanged.
     */
    @Provides
    @RegistrationDiScope
    fun provideRegistrationStoreFactory(
        storeFactory: StoreFactory,
        useCase: RegistrationUseCase,
        interactor: RegistrationInteractor,
        cryptoOperationComponent: CryptoOperationComponent?,
    ) = RegistrationStoreFactory(
        storeFactory = storeFactory,
        useCase = useCase,
        interactor = interactor,
        cryptoOperationComponent = cryptoOperationComponent
    )

    /**
     * The API comes from its instance() accessor, and the scope keeps that reference for the
     * component's lifetime.
     */
    @Provides
    @RegistrationDiScope
    fun provideUnregisteredCertificatesApi() = UnregisteredCertificatesApi.instance()

    @Provides
    @RegistrationDiScope
    fun provideRegistrationInteractor(
        unregisteredCertificatesApi: UnregisteredCertificatesApi
    ): RegistrationInteractor = RegistrationInteractorImpl(
        unregisteredCertificatesApi = unregisteredCertificatesApi
    )

    @Provides
    @RegistrationDiScope
    fun provideOurOrganisationsRegistrationSelector(): OurOrganisationsRegistrationSelector {
        val ourOrgFeatureProvider = ESignsPlugin.ourOrgFeatureProvider
        // If ESignsPlugin has no ourOrgFeatureProvider, the selector is built with null instead of
        // failing.
        return OurOrganisationsRegistrationSelector(ourOrgFeatureProvider?.get())
    }

    @Provides
    @RegistrationDiScope
    fun provideCryptoOperationComponent(
        fragment: RegistrationFragment
    ): CryptoOperationComponent? {
        val featureProvider = ESignsPlugin.cryptoOperationComponentFactory
        // The result is null when the provider is missing, yields null, or its factory reports
        // isEnabled false. Only an enabled factory creates the component, bound to the
        // registration fragment.
        return featureProvider?.get()?.takeIf { it.isEnabled }?.create(fragment)
    }
}
