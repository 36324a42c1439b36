package ru.gardetra.sbis.knowledge.util.menu

import androidx.annotation.CallSuper
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Базовый презентер меню раздела/статьи: хранит привязанное представление.
 *
 * @param VIEW контракт представления меню
 */
abstract class BaseKnowledgeMenuPresenter<VIEW> : BasePresenter<VIEW> {

    /** Привязанное представление, null вне [attachView]..[detachView]. */
    protected var view: VIEW? = null
        private set

    @CallSuper
    override fun attachView(view: VIEW) {
        this.view = view
    }

    @CallSuper
    override fun detachView() {
        view = null
    }

    @CallSuper
    override fun onDestroy() = Unit
}
