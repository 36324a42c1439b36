/*
 * Builds tours from configurator blocks and wraps them into providers that carry a name and a
 * priority. createProvider defers running the block until the provider's tour is first read, then
 * reuses that result.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import android.content.Context
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.data.TourContentBuilder
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Реализация [OnboardingTourCreator].
 */
@TourComponentScope
class TourCreatorImpl @Inject constructor(
    private val context: Context,
    private val dependency: OnboardingTourDependency
) : OnboardingTourCreator {

    /**
     * The block runs against a fresh TourContentBuilder. Its build then maps each configured page
     * with the default banner's button type.
     */
    override fun create(configurator: OnboardingConfigurator.() -> Unit): OnboardingTour =
        TourContentBuilder().apply(configurator).build()

    override fun createProvider(
        name: OnboardingTour.Name,
        priority: TourPriority,
        configurator: OnboardingConfigurator.() -> Unit
    ): OnboardingTourProvider = object : OnboardingTourProvider {
        // Lazy, so the block runs at most once and only if the tour is read.
        override val tour: OnboardingTour by lazy { create(configurator) }
        override val name = name
        override val priority = priority
    }
}
