package ru.gardetra.sbis.onboarding_tour.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.data.storage.TourStorage
import ru.gardetra.sbis.onboarding_tour.ui.di.DefaultDispatcher
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Интерактор показа тура: его страницы и отметка о показе.
 */
class TourInteractor @Inject constructor(
    private val storage: TourStorage,
    private val eventsProvider: TourEventsProviderImpl,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    /** Страницы тура [name] в порядке показа. */
    suspend fun getPages(name: OnboardingTour.Name) = withContext(defaultDispatcher) {
        (storage.getTour(name) as? TourContent)?.pages.orEmpty()
    }

    /** Отметить тур [name] показанным. */
    suspend fun setShown(name: OnboardingTour.Name) = storage.setShown(name)
}
