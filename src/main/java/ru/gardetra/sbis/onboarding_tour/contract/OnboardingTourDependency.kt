package ru.gardetra.sbis.onboarding_tour.contract

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider

/**
 * Зависимости модуля онбординг-тура.
 */
interface OnboardingTourDependency {

    /** Зарегистрированные туры. */
    val onboardingTourProviders: Set<FeatureProvider<OnboardingTourProvider>>
}
