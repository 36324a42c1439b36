package ru.gardetra.sbis.knowledge.baseoptions.ui

import ru.gardetra.sbis.knowledge.util.menu.KnowledgeMenuView
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.socnet_common.router.RouterComponent

/**
 * Контракт взаимодействия конкретной реализации меню со статьей Базы знаний
 * и ее [KnowledgeBaseMenuContract.Presenter].
 *
 * @see KnowledgeMenuView
 * @see BasePresenter
 * @see RouterComponent
 */
internal interface KnowledgeBaseMenuContract {

    /**
     * Представление для меню со статьей Базы знаний.
     */
    interface View : KnowledgeMenuView,
        RouterComponent

    /**
     * Интерфейс презентера для взаимодействия со статьей Базы знаний из меню.
     */
    interface Presenter : BasePresenter<View>
}
