package ru.gardetra.sbis.onboarding_tour.domain

import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourEventsProvider
import javax.inject.Inject

/**
 * Реализация [OnboardingTourEventsProvider].
 */
@TourComponentScope
class TourEventsProviderImpl @Inject constructor() : OnboardingTourEventsProvider
