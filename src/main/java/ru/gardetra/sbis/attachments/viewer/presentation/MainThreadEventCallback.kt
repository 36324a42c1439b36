/*
 * Forwards each attachment event to the presenter as EventData, running the presenter call on the
 * Android main thread so that it can reach the view.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.attachments.generated.AttachmentEventCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData

internal class MainThreadEventCallback(
    private val presenter: AttachmentViewerPresenterImpl
) : AttachmentEventCallback() {

    override fun onEvent(event: String, params: java.util.HashMap<String, String>) {
        // Kept in the presenter's full-lifecycle container, so disposing that container drops any
        // events still queued.
        presenter.fullLifecycleDisposable.add(
            Completable.fromCallable { presenter.onEvent(EventData(event, params)) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }
}
