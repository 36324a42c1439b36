package ru.gardetra.sbis.knowledge.articlecontents.ui

import ru.gardetra.sbis.knowledge.util.pagination.PaginationPresenter
import ru.gardetra.sbis.knowledge.util.pagination.PaginationView
import ru.gardetra.sbis.wiki.generated.LoadMoreAction
import java.util.UUID

/**
 * Contract для экрана "Оглавление статьи"
 */
interface ArticleContentsContract {

    /**
     * View для экрана "Оглавление статьи"
     */
    interface View : PaginationView {

        /**
         * Плавная прокрутка к выбранной статье, если она вне видимой области
         *
         * @param position позиция прокрутки
         */
        fun scrollToSelectedPosition(position: Int)

        /**
         * Прокрутка выбранной статьи в центр списка
         *
         * @param position позиция прокрутки
         */
        fun scrollToPendingSelectedPosition(position: Int)

        /**
         * Уведомление об открытии статьи из оглавления
         *
         * @param articleUuid идентификатор выбранной статьи
         */
        fun notifyArticleSelected(articleUuid: UUID)
    }

    /**
     * Presenter для View
     *
     * @see ArticleContentsContract.View
     */
    interface Presenter : PaginationPresenter<View> {

        /**
         * Открытие ноды
         *
         * @param nodeId Идентификатор ноды
         */
        fun openNode(nodeId: UUID)

        /**
         * Закрытие ноды
         *
         * @param nodeId Идентификатор ноды
         */
        fun closeNode(nodeId: UUID)

        /**
         * Подгрузка списка данных
         *
         * @param loadMoreAction Данные для запроса
         */
        fun loadMoreInNode(loadMoreAction: LoadMoreAction)

        /**
         * Обработка нажатия на статью с идентификатором [articleUuid]
         */
        fun onArticleClick(articleUuid: UUID)
    }
}
