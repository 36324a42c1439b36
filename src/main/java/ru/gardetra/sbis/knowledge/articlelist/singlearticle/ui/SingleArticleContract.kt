/*
 * Defines the contract for the single-article host: the presenter follows the load-content flow
 * and handles toolbar right-panel clicks, and the view shows a SingleArticleToolbarVM card and can
 * route.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui

import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

interface SingleArticleContract {

    interface Presenter: LoadContentPresenter<View> {

        fun onToolbarRightPanelClick()
    }

    interface View: BaseCardView<SingleArticleToolbarVM, Void>, RouterComponent {

    }
}
