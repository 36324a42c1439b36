package ru.gardetra.sbis.onboarding_tour.data.storage

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Отметки о показанных турах.
 */
interface TourProgressDataStore {

    /** Был ли тур [name] уже показан. */
    fun isShown(name: OnboardingTour.Name): Boolean

    /** Отметить тур [name] показанным. */
    fun setShown(name: OnboardingTour.Name)
}
