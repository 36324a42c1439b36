package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для работы с общим функциналом из блока "Онбординг".
 */
interface OnboardingTourFeature : Feature, OnboardingTourFragmentProvider, OnboardingTourCreator.Provider {

    /** @SelfDocumented */
    val onboardingTourEventsProvider: OnboardingTourEventsProvider
}
