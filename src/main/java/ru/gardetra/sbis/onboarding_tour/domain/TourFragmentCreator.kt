/*
 * Hands out tour fragments by name after checking that storage has the tour registered. For
 * getNext it picks the highest-priority tour not yet shown.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Создаёт фрагменты показа туров.
 */
@TourComponentScope
class TourFragmentCreator @Inject constructor(
    private val storage: TourStorage
) : OnboardingTourFragmentProvider {

    override fun create(name: OnboardingTour.Name): Fragment {
        // Throws IllegalArgumentException for an unregistered name before any fragment is created.
        requireNotNull(storage.getTour(name)) { "Tour $name is not registered" }
        return TourFragment.newInstance(name)
    }

    /**
     * Null when every registered tour is already marked shown or when none is registered.
     */
    override suspend fun getNext(): Fragment? = storage.getNextTourName()?.let(::create)

    /** Есть ли ещё не показанный тур. */
    suspend fun hasActiveTour(): Boolean = storage.getNextTourName() != null
}
