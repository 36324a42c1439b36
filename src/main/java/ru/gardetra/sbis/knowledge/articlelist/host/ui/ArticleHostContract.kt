package ru.gardetra.sbis.knowledge.articlelist.host.ui

import java.util.UUID

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.host.ui.router.ArticleHostRouterListener
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Интерфейс представления статей.
 */
interface ArticleHostContract {

    /**
     * Представление статей.
     */
    interface View {

        /**
         * Отобразить большой заголовок.
         */
        fun displayLargeTitle(name: PlatformSbisString)

        /**
         * Отобразить маленький заголовок.
         */
        fun displaySmallTitle(name: PlatformSbisString)

        /**
         * Отобразить текст фильтра.
         */
        fun displayFilterInfo(info: ArticleFilterInfo)

        /**
         * Прокрутить экран к началу.
         */
        fun scrollToTop()

        /**
         * Отправить событие нажатия на FAB в дочерние фрагменты.
         */
        fun delegateFABClickToChild()

        /**
         * Отправить событие нажатия на кнопку действий тулбара в дочерние фрагменты.
         */
        fun delegateToolbarButtonClickToChild()

        /**
         * Показать фильтр статей в определенной базе.
         *
         * @param baseUuid идентификатор базы знаний.
         */
        fun showArticleFilter(baseUuid: UUID)

        /**
         * Показать окно с опциональным меню.
         */
        fun showKnowledgeOptionsMenu(model: KnowledgeBaseOptionsTransferModel)

        /**
         * Управление видимостью кнопки меню.
         *
         * @param visibility нужно ли показать кнопку меню.
         */
        fun setKnowledgeMenuButtonVisibility(visibility: Boolean)

        /**
         *  Обновить видимость иконки фильтра
         *
         * @param visibility нужно ли показать иконку фильтра.
         */
        fun updateFilterVisibility(visibility: Boolean)
    }

    /**
     * Преесентер для работы с вью.
     */
    interface Presenter : BasePresenter<View>,
        ArticleHostRouterListener {

        /**
         * Обработка нажатия на кнопку скролла вверх.
         */
        fun onScrollToTopClick()

        /**
         * Открытие списка основного меню базы знаний.
         */
        fun onKnowledgeMenuClick()

        /**
         * Обработка нажатия на кнопку фильтра.
         */
        fun onFilterClick()

        /**
         * Обработка нажатия на экшн тулбара.
         */
        fun onToolbarButtonClick()

        /**
         * Обработка нажатия на ФАБ.
         */
        fun onFABClick()
    }
}
