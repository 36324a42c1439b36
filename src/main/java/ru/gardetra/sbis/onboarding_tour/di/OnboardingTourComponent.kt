/*
 * Dagger component of the tour module. Its factory creates it with the application context and the
 * module dependency bound as instances. Its properties expose the creator, the progress store, the
 * dependency, the fragment provider, the events provider and the launch step. The plugin reads
 * uiProvider and onboardLaunchStep from here. It also hands out the fragment-level subcomponent
 * factory.
 */
package ru.gardetra.sbis.onboarding_tour.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.data.storage.TourProgressDataStore
import ru.gardetra.sbis.onboarding_tour.ui.di.TourFragmentComponent
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider

/**
 * Компонент модуля онбординг-тура.
 */
@TourComponentScope
@Component(modules = [OnboardingTourModule::class])
interface OnboardingTourComponent {

    val creator: OnboardingTourCreator
    val dataStore: TourProgressDataStore
    val dependency: OnboardingTourDependency
    val uiProvider: OnboardingTourFragmentProvider
    val eventsProvider: OnboardingTourEventsProvider
    val onboardLaunchStep: OnboardLaunchStep

    /** @SelfDocumented */
    fun tourFragmentFactory(): TourFragmentComponent.Factory

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /**
         * Both arguments become injectable, so classes that take Context or
         * OnboardingTourDependency receive exactly these objects.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance dependency: OnboardingTourDependency
        ): OnboardingTourComponent
    }
}
