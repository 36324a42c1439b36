package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation.generated.PivShortFilter

/**
 * View компонента со списком достижений.
 */
interface AchievementListView : MviView<AchievementListView.Model, Event> {

    /**
     * Фабрика для создания [AchievementListView] по View с XML разметкой.
     */
    fun interface Factory : (View) -> AchievementListView

    /**
     * Represent the data required to display the current state of the view.
     *
     * @property swipeBackIsEnabled Флаг включения возможности возврата жестом.
     * @property filter Фильтр списка.
     * @property selectedFilters Список выбранных фильтров.
     * @property toolbarThrobberIsVisible Флаг индикации загрузки в заголовке.
     * @property addButtonIsAvailable Флаг доступности кнопки добавления.
     *
     */
    data class Model(
        val swipeBackIsEnabled: Boolean,
        val filter: PivShortFilter,
        val selectedFilters: List<String>,
        val toolbarThrobberIsVisible: Boolean,
        val addButtonIsAvailable: Boolean
    )
}
