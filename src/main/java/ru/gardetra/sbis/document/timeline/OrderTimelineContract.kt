/*
 * Declares the timeline screen's view model, which is also a presenter bound to the timeline view
 * delegate. Its default methods route view attachment to the presenter's attach and detachment to
 * onDetach.
 */
package ru.gardetra.sbis.document.timeline

import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.mvp.presenter.BasePresenter

@Deprecated("Переход на CRUD-овый модуль задач")
internal interface OrderTimelineContract {
    interface ViewModel: DocumentInterface.TimelineContract.TimelineViewModel, BasePresenter<DocumentInterface.TimelineContract.ViewDelegate> {

        /**
         * Takes the document UUID that the view model loads the timeline for.
         */
        fun setDocUuid(docUuid: String)

        /**
         * Нужно или нет ставить задаче флаг READ
         */
        fun setNeedToReadTask(needToReadTask: Boolean)

        fun attachView(delegate: DocumentInterface.TimelineContract.ViewDelegate) {
            attach(delegate)
        }

        override fun detachView() {
            onDetach()
        }
    }
}
