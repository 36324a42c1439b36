package ru.gardetra.sbis.knowledge.articlelist.list.ui

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleItemActionHandler
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт [ArticleListFragment].
 *
 * @property Presenter      Представление
 * @property View           Вью
 */
internal interface ArticleListContract {

    /**
     * Представление фрагмента списка статей.
     *
     * @see SearchablePresenter
     */
    interface Presenter: SearchablePresenter<View>, ArticleItemActionHandler {

        /**
         * Задать задержку показа индикатора загрузки, мс.
         */
        fun setProgressDelay(progressDelay: Long)

        /**
         * Обработчик действия нажатия на кнопку очистки поиска.
         */
        fun onSearchQueryRemoved()

        /**
         * Событие загрузки фильтров.
         * @param filterInfo [ArticleFilterInfo] - информация о загруженных фильтрах
         */
        fun onFilterLoaded(filterInfo: ArticleFilterInfo)

        /**
         * Запросить видимость кнопки FAB.
         * */
        fun requestFABVisibility()

        /**
         * Обработчик действия нажатия на FAB.
         * */
        fun onFABClick()

        /**
         * Обработчик нажатия на заголовок для прокрутки списка к первому элементу
         */
        fun onScrollToTop()

        /**
         * Функция для создания контента в статус вью.
         */
        fun stubContentFactory(): ((Context) -> StubViewContent)
    }

    /**
     * Представление фрагмента списка статей.
     *
     * @see SearchableView
     * @see RouterComponent
     */
    interface View : SearchableView<UniversalBindingItem>, RouterComponent {

        /**
         * Установить видимость кнопки FAB.
         * @param visible [Boolean] - признак видимости кнопки FAB
         * */
        fun setFABVisibility(visible: Boolean)

        /**
         * Запрос первой видимой позиции в списке.
         * */
        fun findRelevantItemPosition(callback: (itemPosition: Int) -> Unit)

        /**
         * Управление видимостью фонового вью с черными вертикальными полосками.
         *
         * @param active признак видимости фона.
         */
        fun setStickyViewActive(active: Boolean)

        /**
         * Функция для отображения строки, которую ранее определили как видимую.
         */
        fun scrollToAnchorPosition(position: Int)
    }

    companion object {

        /**
         * The tag is internal, so only this module can use it. Renaming the constant is harmless,
         * but changing the string breaks any lookup made with the old value.
         */
        internal const val RATING_BLOCK_TAG = "ARTICLE_LIST_RATING_BLOCK_TAG"
    }
}
