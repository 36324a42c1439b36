package ru.gardetra.sbis.knowledge.articlecontents.ui.handler

import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleContentsVM
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM
import ru.gardetra.sbis.knowledge.util.pagination.view.ItemClickHandler

/**
 * Обработчик взаимодействия с пользователем на экране оглавления статьи.
 */
interface ArticleContentsActionHandler : ItemClickHandler<ArticleContentsVM> {

    /** Нажатие на кнопку "Загрузить ещё" [vm]. */
    fun onLoadMoreButtonClick(vm: ArticleLoadMoreButtomVM)
}
