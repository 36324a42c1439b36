package ru.gardetra.sbis.edo.regulation.impl.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * MVI View компонента со списком регламентов.
 */
internal interface RegulationListView : MviView<RegulationListView.Model, RegulationListView.Event> {

    /** Введенный пользователем текст в поиске. */
    val currentSearchQuery: String

    /**
     * Модель View.
     *
     * @property isConfirmEnabled доступна ли кнопка подтверждения выбора
     * @property level текущий уровень навигации по папкам
     */
    data class Model(
        val isConfirmEnabled: Boolean,
        val level: Level
    )

    /** Уровень навигации по папкам. */
    sealed interface Level {
        /** Уровень ещё не известен. */
        data object Unknown : Level

        /** Корень списка. */
        data object Root : Level

        /** Папка с заголовком [title]. */
        data class Folder(val title: String?) : Level
    }

    /** События View. */
    sealed interface Event {
        /** Изменился текст поиска на [query]. */
        data class SearchQueryChanged(val query: String) : Event

        /** Нажата кнопка назад. */
        data object BackClicked : Event

        /** Нажата кнопка подтверждения выбора. */
        data object ConfirmClicked : Event
    }

    /** Фабрика View по корневому view фрагмента и начальному запросу поиска. */
    fun interface Factory {
        operator fun invoke(view: View, query: String): RegulationListView
    }
}
