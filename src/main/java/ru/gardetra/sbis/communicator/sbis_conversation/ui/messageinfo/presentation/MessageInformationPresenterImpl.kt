/*
 * Keeps the attached view between attachView and detachView and owns a CompositeDisposable that
 * onDestroy disposes. A disposed CompositeDisposable immediately disposes anything added to it
 * later.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel

internal class MessageInformationPresenterImpl(
    private val messageInfo: MessageInformationModel
) : MessageInformationPresenter {

    private var view: MessageInformationView? = null
    private var disposer: CompositeDisposable = CompositeDisposable()


    override fun attachView(view: MessageInformationView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposer.dispose()
    }
}
