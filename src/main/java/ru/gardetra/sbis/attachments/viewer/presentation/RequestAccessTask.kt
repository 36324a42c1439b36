/*
 * When invoked, sends an access request for one disk object, with the call on the io scheduler,
 * then hands the result, or a generic error message, to the presenter on the main thread.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.R as CommonR
import timber.log.Timber

internal class RequestAccessTask(
    private val presenter: AttachmentViewerPresenterImpl,
    private val attachmentDiskObjectId: String
) : () -> Unit {
    override fun invoke() {
        presenter.requestAccessDisposable.set(
            presenter.attachmentRequestAccessProvider.sendRightAccessRequest(attachmentDiskObjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requestResult ->
                    presenter.handleAccessRequestResult(requestResult)
                }) { throwable ->
                    presenter.view?.showError(CommonR.string.common_unknown_error)
                    // The user sees only the generic message, and the throwable itself goes only
                    // to the log.
                    Timber.e(throwable, "Access request error")
                }
        )
    }
}
