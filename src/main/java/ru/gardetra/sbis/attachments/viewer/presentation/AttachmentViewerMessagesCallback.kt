/*
 * Passes each attachment controller event to the presenter as EventData. The presenter's onEvent
 * runs in a Completable subscribed on the Android main thread.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData

/**
 * Колбэк AttachmentViewer, передающий события контроллера вложений в презентер.
 */
internal class AttachmentViewerMessagesCallback(
    private val presenter: AttachmentViewerPresenterImpl
) :  AttachmentControllerMessagesCallback() {

    /**
     * The subscription is kept in the presenter's fullLifecycleDisposable, so it is held together
     * with the presenter's other subscriptions.
     */
    override fun onEvent(name: String, params: HashMap<String, String>) {
        presenter.fullLifecycleDisposable.add(
            Completable.fromCallable { presenter.onEvent(EventData(name, params)) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
