package ru.gardetra.sbis.knowledge.knowledgehost.ui

import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт для реализации принципов дизайна MVP  в рамках фичи хоста базы знаний
 */
interface KnowledgeHostContract {

    /**
     * Домашнее View хоста базы знаний
     */
    interface View : BaseCardView<KnowledgeHostVM, Any>, RouterComponent

    /**
     * Домашнее Presenter хоста базы знаний
     */
    interface Presenter : LoadContentPresenter<View> {

        /** Обработка нажатия "назад" */
        fun onBackPressed(): Boolean

        /** Обработчик нового deep link события */
        fun onDeepLinkAction(action: DeeplinkAction)
    }
}
