package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Поставщик конфигурации [OnboardingTour], которая может использоваться для запуска фрагментного контроллера показа тура.
 */
interface OnboardingTourProvider: Feature {

    /**
     * Конфигурация пошагового тура [OnboardingTour].
     */
    val tour: OnboardingTour

    /**
     * Имя тура.
     */
    val name: OnboardingTour.Name
        get() = DEFAULT_NAME

    /**
     * Приоритет тура, среди всех, которые зарегистрированы.
     */
    val priority: TourPriority
        get() = TourPriority.NORMAL

    companion object {
        /**
         * Default name used by the name getter, createProvider and create(name); providers that
         * keep it all share one name.
         */
        val DEFAULT_NAME = OnboardingTour.Name("default_tour")
    }
}
