/*
 * An MVP contract that pairs the article menu view with a base presenter typed to that view.
 */
package ru.gardetra.sbis.knowledge.articleoptions.ui

import ru.gardetra.sbis.knowledge.util.menu.KnowledgeMenuView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт для работы списка опций для статьи.
 */
interface ArticleMenuContract {

    /**
     * The view is also a RouterComponent, so the presenter can hand it to the share-link router.
     */
    interface View : KnowledgeMenuView, ArticleOptionListener, RouterComponent

    interface Presenter : BasePresenter<View>
}
