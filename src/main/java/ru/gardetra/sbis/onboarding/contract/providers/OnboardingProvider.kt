package ru.gardetra.sbis.onboarding.contract.providers

import ru.gardetra.sbis.onboarding.contract.providers.content.Onboarding
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик содержимого онбординга приложения.
 */
interface OnboardingProvider : Feature {

    /** Содержимое онбординга: заголовок и страницы. */
    fun getOnboardingContent(): Onboarding
}
