package ru.gardetra.sbis.onboarding_tour.ui.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.onboarding_tour.data.TourPage

/**
 * Стор показа тура: страницы показываются по порядку.
 */
interface OnboardingTourStore :
    Store<OnboardingTourStore.Intent, OnboardingTourStore.State, OnboardingTourStore.Label> {

    /**
     * @property pages страницы тура.
     * @property position номер текущей страницы.
     */
    data class State(
        val pages: List<TourPage> = emptyList(),
        val position: Int = 0
    )

    /** @SelfDocumented */
    sealed interface Intent {
        /** Перейти к следующей странице (с последней - завершить тур). */
        data object Next : Intent

        /** Закрыть тур. */
        data object Close : Intent
    }

    /** @SelfDocumented */
    sealed interface Label {
        /** Запросить разрешения текущей страницы. */
        data class RequestPermissions(val permissions: List<String>) : Label

        /** Тур завершён. */
        data object Finish : Label
    }
}
