/*
 * Passes each attachment event to the presenter's onEvent as EventData, running it on the Android
 * main thread. The subscription is held in the presenter's fullLifecycleDisposable, so disposing
 * that container drops any event not yet delivered.
 */
package ru.gardetra.sbis.attachments.details.presentation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import ru.gardetra.sbis.attachments.generated.AttachmentEventCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData

internal class ManageAttachmentsEventCallback constructor(
    private val impl: AttachmentDetailsPresenterImpl
) : AttachmentEventCallback() {
    override fun onEvent(
        event: String,
        screenHash: HashMap<String, String>
    ) {
        impl.fullLifecycleDisposable.add(
            Completable.fromCallable {
                // Runs inside fromCallable, so an exception thrown by onEvent surfaces as an error
                // of this Completable rather than at the caller.
                impl.onEvent(EventData(event, screenHash))
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }
}
