package ru.gardetra.sbis.onboarding_tour.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.onboarding_tour.data.TourPage

/**
 * View показа тура.
 */
interface TourView : MviView<TourView.Model, TourView.Event> {

    /**
     * @property page текущая страница, null - страницы ещё не загружены.
     * @property position номер текущей страницы.
     * @property count число страниц.
     */
    data class Model(
        val page: TourPage?,
        val position: Int,
        val count: Int
    )

    /** @SelfDocumented */
    sealed interface Event {
        /** Нажата кнопка перехода дальше. */
        data object NextClicked : Event

        /** Нажата кнопка закрытия. */
        data object CloseClicked : Event
    }
}
