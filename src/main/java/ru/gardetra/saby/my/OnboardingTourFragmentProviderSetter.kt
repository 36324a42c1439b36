package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider

/**
 * Установщик провайдера для получения фрагмента онбординга.
 */
internal val OnboardingTourFragmentProviderSetter = {
    provider: FeatureProvider<OnboardingTourFragmentProvider> ->
    AppPlugin.onboardingTourFragmentProvider = provider
}
