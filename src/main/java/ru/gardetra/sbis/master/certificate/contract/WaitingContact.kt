/*
 * Groups the contracts for a waiting screen. The presenter drives a View that ends in either
 * success or failed with a BaseError. ViewWithUUID adds the request UUID, which may be null.
 */
package ru.gardetra.sbis.master.certificate.contract

import ru.gardetra.sbis.master.certificate.ui.BaseError
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import java.util.UUID

interface WaitingContact {
    interface View {
        fun success()
        fun failed(error: BaseError)
    }


    interface Presenter<WaitingView : View> : BasePresenter<WaitingView> {
        fun tryOperationAgain(tryAgain: Boolean)
    }

    interface ViewModel

    interface ViewFinishGenerate : View

    interface ViewWithUUID : View {
        fun getRequestUUID(): UUID?
    }
}
