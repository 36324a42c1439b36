/*
 * Persists per-tour shown flags in a private SharedPreferences file, keyed by the tour name's
 * value.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage

import android.content.Context
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * [TourProgressDataStore] на SharedPreferences.
 */
@TourComponentScope
class TourProgressDataStoreHelper @Inject constructor(context: Context) : TourProgressDataStore {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns false for a tour that was never marked.
     */
    override fun isShown(name: OnboardingTour.Name) = preferences.getBoolean(name.value, false)

    override fun setShown(name: OnboardingTour.Name) {
        // apply writes asynchronously, so the flag is in memory at once but may reach disk later.
        preferences.edit().putBoolean(name.value, true).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "onboarding_tour_progress"
    }
}
