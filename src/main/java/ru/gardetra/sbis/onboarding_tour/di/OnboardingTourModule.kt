/*
 * Maps the module's public interfaces to their implementations for the tour component. It also
 * supplies a dispatcher set with default dispatchers. Binds adds no wrapping, so a request for an
 * interface yields the same instance as its implementation binding.
 */
package ru.gardetra.sbis.onboarding_tour.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourLaunchStep
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStore
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStoreHelper
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider
import ru.gardetra.sbis.onboarding_tour.domain.TourCreatorImpl
import ru.gardetra.sbis.onboarding_tour.domain.TourEventsProviderImpl
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider

/**
 * Модуль компонента онбординг-тура.
 */
@Module
internal interface OnboardingTourModule {

    @Binds
    fun bindCreator(impl: TourCreatorImpl): OnboardingTourCreator

    /**
     * TourStorage asks for the helper class directly, while the component exposes it through this
     * interface. Both resolve to the one helper scoped to the component.
     */
    @Binds
    fun bindDataStore(impl: TourProgressDataStoreHelper): TourProgressDataStore

    @Binds
    fun bindUiProvider(impl: TourFragmentCreator): OnboardingTourFragmentProvider

    @Binds
    fun bindEventsProvider(impl: TourEventsProviderImpl): OnboardingTourEventsProvider

    @Binds
    fun bindLaunchStep(impl: OnboardingTourLaunchStep): OnboardLaunchStep

    /**
     * Provides a new DispatcherProvider with its default dispatchers on every request, as the
     * method carries no scope.
     */
    companion object {

        /** @SelfDocumented */
        @Provides
        fun provideDispatcherProvider() = DispatcherProvider()
    }
}
