/*
 * Presenter for the root news filter window. Apart from destroy handling, its behaviour comes from
 * SelectionWindowPresenter.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контейнера корневого фильтра новостей.
 */
internal class RootFilterContainerPresenter :
    SelectionWindowPresenter<RootFilterContainerContract.View>(),
    RootFilterContainerContract.Presenter {

    /**
     * There is no state to release on destroy.
     */
    override fun onDestroy() = Unit
}
