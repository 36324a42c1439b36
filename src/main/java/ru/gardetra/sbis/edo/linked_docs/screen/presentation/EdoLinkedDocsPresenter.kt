package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана списка связанных документов.
 */
internal interface EdoLinkedDocsPresenter<VIEW> : BasePresenter<VIEW> {

    /** Перезагрузить список. */
    fun onRefresh()
}
