/*
 * Renames an attachment through the Attachment dependency inside a Completable, which runs on
 * BaseInteractor's background schedulers and calls the dependency only once subscribed.
 */
package ru.gardetra.sbis.attachments.action.data

import io.reactivex.Completable

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class AttachmentActionInteractor @Inject constructor(
    private val attachment: DependencyProvider<Attachment>
) : BaseInteractor() {

    fun rename(blObjectName: String, id: Long, newName: String): Completable = Completable.fromAction {
        val details = attachment.get().rename(blObjectName, id, newName)
        // A non-null result from rename means failure; its errorMsg fills both messages, and the
        // throw ends the Completable with an error.
        details?.let {
            throw AttachmentActionException(details.errorMsg, details.errorMsg, blObjectName)
        }
    }.compose(getCompletableBackgroundSchedulers())
}
