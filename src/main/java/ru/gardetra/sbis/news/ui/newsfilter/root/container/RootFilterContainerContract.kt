package ru.gardetra.sbis.news.ui.newsfilter.root.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт контейнера корневого фильтра новостей.
 */
internal interface RootFilterContainerContract {

    /** Окно контейнера корневого фильтра. */
    interface View : SelectionWindowContract.View

    /** Презентер контейнера корневого фильтра. */
    interface Presenter : SelectionWindowContract.Presenter<View>
}
