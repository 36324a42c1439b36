/*
 * Launch step for app start that shows the onboarding tour only when the fragment creator reports
 * an active tour, and then takes the tour screen from that creator.
 */
package ru.gardetra.sbis.onboarding_tour.contract

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.steps.OnboardLaunchStep
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.onboarding_tour.domain.TourFragmentCreator

/**
 * Шаг диспетчера при старте приложения, который отображает онбординг.
 */
@TourComponentScope
internal class OnboardingTourLaunchStep @Inject constructor(
    private val fragmentCreator: TourFragmentCreator
) : OnboardLaunchStep {

    override val id = AppLaunchStep.Id("OnboardingTourStep")

    /**
     * The created fragment is cast to the caller's T; erasure means the cast is not checked here.
     */
    override fun <T> getScreen(): T where T : Fragment, T : ScreenConfiguration = fragmentCreator.create() as T

    /**
     * Whether the step shows depends only on the creator reporting an active tour.
     */
    override suspend fun isNeedToShow() = fragmentCreator.hasActiveTour()
}
