package ru.gardetra.sbis.onboarding_tour.ui.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.onboarding_tour.ui.TourController
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.onboarding_tour.ui.TourView

/**
 * Фабрика [TourController].
 */
@AssistedFactory
interface OnboardingTourControllerInjector {

    /** Создать контроллер фрагмента [fragment]. */
    fun inject(fragment: TourFragment, viewFactory: (View) -> TourView): TourController
}
