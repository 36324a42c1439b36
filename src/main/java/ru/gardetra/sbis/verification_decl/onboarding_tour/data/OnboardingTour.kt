package ru.gardetra.sbis.verification_decl.onboarding_tour.data

/**
 * Тур онбординга.
 */
interface OnboardingTour {

    /**
     * Имя тура.
     *
     * @property value строковое имя
     */
    data class Name(val value: String)
}
