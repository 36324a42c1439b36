package ru.gardetra.sbis.news.ui.newslist

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.view.votingview.OnVotingActionListener
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Единый контракт слоя представления и слоя бизнес-логики сегмента новостей
 */
interface NewsListContract {

    /**
     * The view is at once a searchable list of UniversalBindingItem, a holder of the wait dialog
     * and a router component, so one implementation must serve all three roles.
     */
    interface View : SearchableView<UniversalBindingItem>, WaitDialogContainer, RouterComponent {

        /**
         * Изменить видимость поиска
         */
        fun changeSearchVisibility(isVisible: Boolean)

        /**
         * Изменить видимость кнопки для добавления новостей
         */
        fun changeAddNewsButtonVisible(isVisible: Boolean)

        /**
         * Найти первый видимый элемент списка
         */
        fun findFirstVisibleListItem()

        /**
         * Обновить информацию по фильтрам
         */
        fun updateFilterInfo(info: NewsFilterInfo)

        /**
         * Закрыть все свайп-панели
         */
        fun closeAllSwipePanels()

        /**
         * Сбросить состояние свайп-меню у всех элементов списка
         */
        fun resetAllSwipeStates()

        /**
         * Выполнить подключение помощника отметки
         */
        fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>)
    }

    /**
     * The presenter also receives voting actions and list item actions, so callbacks from voting
     * views and list items can be routed straight to it.
     */
    interface Presenter : SearchablePresenter<View>, OnVotingActionListener, ItemActionHandler {

        /**
         * Вызывается, когда пользователь нажимает вариант чтения
         */
        fun onReadOptionClick(type: Int)

        /**
         * Вызывается, когда пользователь нажимает фильтры
         */
        fun onFilterClick()

        /**
         * Вызывается, когда пользователь убирает все фильтра
         */
        fun onFilterCleared()

        /**
         * Вызывается, когда пользователь нажимает кнопку для добавления новостей
         */
        fun onAddNewsClick()

        /**
         * Вызывается при повторном нажатии на заглушку списка
         */
        fun onReloadStubClick()

        /**
         * Вызывается при скроллинге вверх
         */
        fun onScrollToTop()

        /**
         * Вызывается при получении сообщения с найденным элементом при поиске
         */
        fun onListItemFound(item: UniversalBindingItem)

    }

    companion object {

        /**
         * The two tag values differ, so the action block and the reaction panel can be told apart
         * by tag.
         */
        const val ACTION_BLOCK_TAG = "NEWS_LIST_ACTION_BLOCK_TAG"
        const val REACTION_PANEL_TAG = "NEWS_LIST_REACTION_PANEL_TAG"
    }
}
