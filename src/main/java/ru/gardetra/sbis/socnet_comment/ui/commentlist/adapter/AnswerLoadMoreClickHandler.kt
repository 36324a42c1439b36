package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM

/**
 * Обработчик кликов по элементу "еще" для загрузки новых ответов на комментарий.
 */
interface AnswerLoadMoreClickHandler {

    /**
     * Вызывается при нажатии на "еще".
     *
     * @param item viewModel с состоянием последнего кликнутого элемента
     */
    fun onAnswerLoadMoreClick(item: AnswerLoadMoreVM)
}
