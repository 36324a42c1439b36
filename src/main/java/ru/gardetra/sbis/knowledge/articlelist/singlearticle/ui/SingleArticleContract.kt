package ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.socnet_common.router.RouterComponent

interface SingleArticleContract {

    /**
     * Beyond the base lifecycle, the toolbar right panel click is the only action.
     */
    interface Presenter: BasePresenter<View> {

        fun onToolbarRightPanelClick()
    }

    interface View: BaseCardView, RouterComponent {

    }
}
