package ru.gardetra.sbis.verification_decl.onboarding_tour

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Поставщик [Fragment], для показа пошагового тура.
 */
interface OnboardingTourFragmentProvider: Feature {

    /**
     * Предоставление [Fragment] для запуска тура.
     * Вариант, когда нужно использовать строго convention.
     *
     * Вернет фрагмент с указанным [OnboardingTour.Name].
     *
     * @param name имя тура. По умолчанию [OnboardingTourProvider.DEFAULT_NAME]
     */
    @Throws(IllegalArgumentException::class)
    fun create(name: OnboardingTour.Name = OnboardingTourProvider.DEFAULT_NAME): Fragment

    /**
     * Предоставление [Fragment] для запуска тура.
     * Вариант, когда нужно использовать приоритет. Он задается при регистрации [OnboardingTourProvider]
     * через [OnboardingTourCreator.createProvider].
     *
     * Вернет фрагмент с тем туром, приоритет которого выше.
     */
    suspend fun getNext(): Fragment?
}
