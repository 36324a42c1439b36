/*
 * Registers the tour module as a plugin. The plugin framework passes in the registered tour
 * providers through dependency. The Dagger component is built lazily on first use and reads those
 * providers through an adapter object. The exposed api lazily yields the fragment provider and the
 * launch step from that component.
 */
package ru.gardetra.sbis.onboarding_tour

import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.di.DaggerOnboardingTourComponent
import ru.gardetra.sbis.onboarding_tour.di.OnboardingTourComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider

/**
 * Плагин онбординг-тура.
 */
object OnboardingTourPlugin : BasePlugin<Unit>() {

    /**
     * Filled by the dependency callback; it stays empty when no providers are supplied.
     */
    private var tourProviders: Set<FeatureProvider<OnboardingTourProvider>> = emptySet()

    internal val component: OnboardingTourComponent by lazy {
        DaggerOnboardingTourComponent.factory().create(
            application,
            object : OnboardingTourDependency {
                // This is a getter, not a copy, so the component sees whatever set the callback
                // stored last.
                override val onboardingTourProviders get() = tourProviders
            }
        )
    }

    /**
     * Each wrapper gets a lambda that reads component, not a component value.
     */
    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        setOf(
            FeatureWrapper(OnboardingTourFragmentProvider::class.java) { component.uiProvider },
            FeatureWrapper(OnboardLaunchStep::class.java) { component.onboardLaunchStep }
        )
    }

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(OnboardingTourProvider::class.java) { tourProviders = it ?: emptySet() }
        .build()
}
