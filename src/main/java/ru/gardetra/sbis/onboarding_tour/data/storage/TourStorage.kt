package ru.gardetra.sbis.onboarding_tour.data.storage

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour
import javax.inject.Inject

/**
 * Хранилище туров: зарегистрированные туры и отметки об их показе.
 */
class TourStorage @Inject constructor(
    private val dataStore: TourProgressDataStoreHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val dependency: OnboardingTourDependency
) {

    private val providers: List<OnboardingTourProvider>
        get() = dependency.onboardingTourProviders.map { it.get() }

    /** Конфигурация тура [name], null - такой тур не зарегистрирован. */
    fun getTour(name: OnboardingTour.Name): OnboardingTour? = providers.firstOrNull { it.name == name }?.tour

    /** Имя ещё не показанного тура с наибольшим приоритетом, null - показывать нечего. */
    suspend fun getNextTourName(): OnboardingTour.Name? = withContext(dispatcherProvider.io) {
        providers.sortedByDescending { it.priority }.firstOrNull { !dataStore.isShown(it.name) }?.name
    }

    /** Отметить тур [name] показанным. */
    suspend fun setShown(name: OnboardingTour.Name) = withContext(dispatcherProvider.io) {
        dataStore.setShown(name)
    }
}
