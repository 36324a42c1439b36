/*
 * Loads the documents of the last buffer transaction as a one-shot RxJava Single. The Single
 * subscribes to the buffer controller's data-refreshed event and then asks the controller to list
 * with the same filter. When the event arrives, it drops the subscription, reads the refreshed
 * result, keeps only file attachments and emits them as document params. Disposing of the Single
 * also drops the subscription, and the whole sequence is subscribed on the IO scheduler.
 */
package ru.gardetra.sbis.disk.docview.contract.feature.buffer

import dagger.Reusable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.mapper.NewAttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentFileModel
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.diskmain.params.toDiskDocumentParams
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.smartbuffer.generated.BufferFilter
import ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback

/**
 * Реализация [BufferDocumentsProvider]
 */
@Reusable
internal class BufferDocumentsProviderImpl @Inject constructor(
    private val controllerProvider: DependencyProvider<BufferController>,
    private val attachmentModelMapper: NewAttachmentModelFromVMMapper
) : BufferDocumentsProvider {

    override fun fetchLastTransactionDocs(): Single<List<DiskDocumentParams>> =
        Single.create<List<DiskDocumentParams>> { emitter ->
            val filter = BufferFilter(true)
            // Held in a var so that both the event callback and the cancellable can disable and
            // clear it, which makes the Single react to a single event.
            var subscription: Subscription? = null
            subscription = controllerProvider.get().dataRefreshed()
                .subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(data: HashMap<String, String>) {
                        subscription?.disable()
                        subscription = null

                        // Reads the result with the same filter that was passed to list; mapped
                        // items that are not AttachmentFileModel are dropped.
                        val result = controllerProvider.get().refresh(filter).result
                            .map { attachmentModelMapper.map(it) }
                            .filterIsInstance<AttachmentFileModel>()
                            .toDiskDocumentParams(true)

                        // A subscriber that has already disposed gets no value.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(result)
                        }
                    }
                })
            emitter.setCancellable {
                subscription?.disable()
                subscription = null
            }
            // Called only after the callback is subscribed, so the refresh event that this listing
            // leads to is not missed.
            controllerProvider.get().list(filter)
        }
            .subscribeOn(Schedulers.io())

}
