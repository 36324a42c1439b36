package ru.gardetra.sbis.verification_decl.onboarding_tour

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Был создан для создания тура с конфигурацией.
 *
 * При использовании [создания конфигурации][OnboardingTourCreator.create], то генератор будет только создан, но не зарегистрирован.
 *
 * При использовании [создания провайдера конфигурации][OnboardingTourCreator.createProvider], который заранее
 * подготовит конфигурацию тура, но зарегистрирует лишь переданный [OnboardingTourProvider].
 *
 * @see OnboardingConfigurator
 * @see OnboardingTourProvider
 * @see OnboardingTour
 */
interface OnboardingTourCreator : Feature {

    /**
     * Создание тура, но без регистрации.
     *
     * @param configurator блок для конфигурации тура
     * @see OnboardingTourProvider
     */
    fun create(
        configurator: OnboardingConfigurator.() -> Unit
    ): OnboardingTour

    /**
     * Создание тура, который нужно зарегистрировать.
     * После обращения к [OnboardingTourFragmentProvider] будет всегда возвращаться то,
     * у которого приоритет больше.
     *
     * @param name имя тура. По умолчанию [OnboardingTourProvider.DEFAULT_NAME]
     * @param priority приоритет. По умолчанию [TourPriority.NORMAL]
     * @param configurator блок для конфигурации тура
     * @see OnboardingTourProvider
     */
    fun createProvider(
        name: OnboardingTour.Name = OnboardingTourProvider.DEFAULT_NAME,
        priority: TourPriority = TourPriority.NORMAL,
        configurator: OnboardingConfigurator.() -> Unit
    ): OnboardingTourProvider

    /**
     * API для модулей, которым нужно создавать пошаговые туры,
     * а не только взаимодействовать с фичей [OnboardingTourFeature]
     */
    interface Provider: Feature {
        /**
         * Для создания тура
         */
        val onboardingTourCreator: OnboardingTourCreator
    }
}
