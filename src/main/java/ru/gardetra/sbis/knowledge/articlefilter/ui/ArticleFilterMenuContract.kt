package ru.gardetra.sbis.knowledge.articlefilter.ui

import ru.gardetra.sbis.knowledge.util.menu.KnowledgeMenuView
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт для меню фильтров списка статей БЗ
 *
 */
interface ArticleFilterMenuContract {

    /**
     * Представление меню фильтров
     *
     */
    interface View : KnowledgeMenuView

    /**
     * Презентер меню фильтров списка статей базы знаний
     *
     */
    interface Presenter : BasePresenter<View>

}
