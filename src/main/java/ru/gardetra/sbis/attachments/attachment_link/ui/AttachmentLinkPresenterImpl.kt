/*
 * Presents the link card of one attachment: it loads the link info through the interactor, lets
 * the user copy the link, and toggles whether the attachment is publicly available. Loading runs
 * through AbstractCardPresenter, which keeps the loaded AttachmentLinkVM in viewModel. The click
 * handlers read and change that same object and then redisplay it. A toggle marks the view model
 * as switching and starts the request, and the success or error callback clears that mark. The
 * pending toggle request is held in one SerialDisposable, which onDestroy disposes.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.decl.AttachmentLinkCopiedEvent
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NOT_FOUND
import ru.gardetra.sbis.common.exceptions.LoadDataException.Type.NO_INTERNET_CONNECTION
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter

internal class AttachmentLinkPresenterImpl @Inject constructor(

        private val linkErrorHandler: AttachmentLinkErrorHandler,

        private val interactor: AttachmentLinkInteractor,

        private val clipboardManager: ClipboardManager,

        /**
         * Имя объекта БЛ, к которому относится вложение.
         */
        private val blObjectName: String,

        /**
         * Идентификатор вложения.
         */
        private val attachmentId: AttachmentId

) : AbstractCardPresenter<AttachmentLinkView, AttachmentLinkVM, StubViewContent>(linkErrorHandler),
    AttachmentLinkPresenter  {

    /**
     * Holds at most one toggle request at a time. Setting a new one disposes the previous one, so
     * a repeated click drops the earlier result.
     */
    private val changePubliclyAvailableDisposable = SerialDisposable()

    override fun getContentSource(refresh: Boolean): Observable<AttachmentLinkVM> {
        // Failures are turned into LoadDataException. A NetworkException becomes
        // NO_INTERNET_CONNECTION, and an AttachmentException becomes NOT_FOUND carrying its user
        // message. Anything else becomes NOT_FOUND with no message.
        return interactor.fetchAttachmentLinkInfo(blObjectName, attachmentId.localId)
                .toObservable()
                .onErrorResumeNext { throwable: Throwable ->
                    Observable.error(when (throwable) {
                        is NetworkException -> LoadDataException(NO_INTERNET_CONNECTION)
                        is AttachmentException -> LoadDataException(NOT_FOUND, throwable.errorUserMessage)
                        else -> LoadDataException(NOT_FOUND)
                    })
                }
    }

    override fun initializeLoadingProcess() {
        startLoading(true, true)
    }

    override fun onCopyLinkBtnClick() {
        // Does nothing until content has loaded and viewModel is set.
        viewModel?.let { vm ->
            clipboardManager.copyToClipboard(vm.link, R.string.attachments_link_copy_success)
            AttachmentEventManager.sendEvent(AttachmentLinkCopiedEvent(attachmentId))
        }
    }

    override fun onDestroy() {
        changePubliclyAvailableDisposable.dispose()
    }

    override fun onPubliclyAvailableSwitcherClick() {
        viewModel?.let { vm ->
            vm.onPubliclyAvailableSwitching = true
            // Redisplays at once so the view can show the switching state before the request
            // answers.
            mView?.displayData(vm)

            // The target is the inverse of the current value, so true gives false. The success
            // callback writes it back into the view model.
            val newPubliclyAvailable = !vm.publiclyAvailable
            changePubliclyAvailableDisposable.set(
                    interactor.changePubliclyAvailable(blObjectName, attachmentId, !vm.publiclyAvailable)
                            .subscribe(
                                    { onChangePubliclyAvailableSuccess(newPubliclyAvailable) },
                                    { exception -> onChangePubliclyAvailableError(exception) }))
        }
    }

    private fun onChangePubliclyAvailableSuccess(newPubliclyAvailable: Boolean) {
        (viewModel)?.let { vm ->
            vm.onPubliclyAvailableSwitching = false
            vm.publiclyAvailable = newPubliclyAvailable
            mView?.displayData(vm)
        }
    }

    private fun onChangePubliclyAvailableError(exception: Throwable) {
        (viewModel)?.let { vm ->
            vm.onPubliclyAvailableSwitching = false
            (mView)?.let { v ->
                v.showError(linkErrorHandler.changePubliclyAvailableErrorMessage(exception))
                // publiclyAvailable is left unchanged here. Redisplaying therefore puts the switch
                // back in its previous position, with the switching flag cleared.
                v.displayData(vm)
            }
        }
    }

}
