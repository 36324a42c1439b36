package ru.gardetra.sbis.achievements.feature.selector.common.presentation.view

import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectedFolder
import ru.gardetra.sbis.achievements.feature.selector.common.store.Intent

/**
 * События отображения селектора.
 */
internal sealed interface Event {

    /**
     * Преобразовать событие в интент.
     */
    fun toIntent(): Intent

    /**
     * Нажатие кнопки "Назад" в [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView].
     */
    object BackButtonClicked : Event {
        /**
         * Kept apart from FolderBackButtonClicked: the two back buttons map to different intents.
         */
        override fun toIntent() = Intent.NavigateBack
    }

    /**
     * Нажатие кнопки "Назад" для текущего раздела в [ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView].
     */
    object FolderBackButtonClicked : Event {
        override fun toIntent() = Intent.FolderBack
    }

    /**
     * Нажатие кнопки "Поиск" для текущего раздела с введённой строкой поиска.
     *
     * @param searchString строка для поиска.
     * @param programmatically признак выполнения через код.
     */
    class SearchQueryEnter(
        private val searchString: String,
        private val programmatically: Boolean = false,
    ) : Event {
        /**
         * programmatically defaults to false, so an event built without it reports a search not
         * started from code.
         */
        override fun toIntent() = Intent.StartSearchRequest(searchString, programmatically)
    }

    /**
     * Изменение пути папки.
     *
     * @param path цепочка разделов.
     */
    class FolderPathChanged(private val path: List<PivSelectedFolder>) : Event {
        /**
         * The whole chain of sections goes into the intent, not only the last one.
         */
        override fun toIntent() = Intent.ChangeSelectedFolder(path)
    }
}
