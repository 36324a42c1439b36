/*
 * Presenter for the channel selection window. Apart from destroy handling, its behaviour comes
 * from SelectionWindowPresenter.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Презентер контейнера выбора пользовательских каналов.
 */
internal class ChannelSelectionContainerPresenter :
    SelectionWindowPresenter<ChannelSelectionContainerContract.View>(),
    ChannelSelectionContainerContract.Presenter {

    /**
     * Nothing of its own to release on destroy.
     */
    override fun onDestroy() = Unit
}
