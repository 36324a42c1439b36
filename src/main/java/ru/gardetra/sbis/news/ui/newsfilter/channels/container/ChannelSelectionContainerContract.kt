package ru.gardetra.sbis.news.ui.newsfilter.channels.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт контейнера выбора пользовательских каналов.
 */
internal interface ChannelSelectionContainerContract {

    /** Окно контейнера выбора каналов. */
    interface View : SelectionWindowContract.View

    /** Презентер контейнера выбора каналов. */
    interface Presenter : SelectionWindowContract.Presenter<View>
}
