/*
 * Adapts the message panel interactor to UniversalAttachmentsDataSource. Loading and deleting
 * check isUnderTransaction on every call and pick the matching interactor method, while adding and
 * restarting always use the same method. Invalidations come from a platform refresh callback that
 * is filtered by target UUID. When auto invalidations are off, the list only changes when the
 * caller reloads it.
 */
package ru.gardetra.sbis.message_panel.attachments.manager

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.attachments.manager.universal.UniversalAttachmentsDataSource
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Реализация [UniversalAttachmentsDataSource] на основе [MessagePanelAttachmentsInteractor].
 *
 * @property interactor Исходный интерфейс доступа к данным.
 *
 * @property isUnderTransaction Функция для проверки, что работа с файлами история сообщений под транзакцией приложения
 *
 * @property enableAutoInvalidations Признак подписки на обновления
 */
class MessagePanelAttachmentsDataSource(
    private val interactor: MessagePanelAttachmentsInteractor,
    private val isUnderTransaction: () -> Boolean = { false },
    private val enableAutoInvalidations: Boolean = true
) : UniversalAttachmentsDataSource {

    // The check runs when the Single is built, not when someone subscribes to it.
    override fun loadAttachments(targetUuid: UUID): Single<List<FileInfo>> {
        return if (isUnderTransaction()) interactor.loadAttachmentsByTransaction(targetUuid)
        else interactor.loadAttachments(targetUuid)
    }

    override fun addAttachments(
        targetUuid: UUID,
        uris: List<Uri>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean
    ): Completable {
        // URIs are passed as strings, and compressImages goes to the interactor as needUseUpload.
        return interactor.addAttachments(
            targetUuid, inputUris = uris.map { it.toString() }, diskDocumentParamsList = diskDocumentParamsList,
            needUseUpload = compressImages)
    }

    override fun deleteAttachment(targetUuid: UUID, fileInfo: FileInfo): Completable {
        return if (isUnderTransaction()) interactor.deleteAttachmentByTransaction(fileInfo)
        else interactor.deleteAttachment(fileInfo)
    }

    override fun observeAttachmentListInvalidations(targetUuid: UUID): Observable<Unit> {
        // подключаем автоматику если она включена, иначе - никогда не происходят обновления извне.
        return if (!enableAutoInvalidations) {
            // Emits nothing and never completes, so subscribers only stop when they dispose.
            Observable.never<Unit>()
        } else {
            // Each subscriber registers its own platform callback, and that callback belongs to
            // the subscriber until it cancels.
            Observable.create { emitter ->
                val callback = object : DataRefreshedAttachmentDataSourceCallback() {
                    override fun onEvent(paramMap: java.util.HashMap<String, String>) {
                        // Only refreshes for this target's CatalogId are passed on, and the
                        // isDisposed check stops emissions after the subscriber has left.
                        if (UUIDUtils.equals(UUIDUtils.fromString(paramMap["CatalogId"]), targetUuid) && !emitter.isDisposed) {
                            emitter.onNext(Unit)  // некуда пихнуть данные (они не используются).
                        }
                    }
                }
                var platformSubscription: Subscription? = null
                // The platform subscription comes back asynchronously, so it is kept in a local
                // variable for cleanup. A registration error is only logged, so the stream stays
                // open and never emits.
                var disposable: Disposable? = interactor
                    .setAttachmentListRefreshCallback(callback)
                    .subscribe(
                        { platformSubscription = it },
                        { Timber.w(it, "setAttachmentListRefreshCallback failed") }
                    )
                // The platform subscription is disabled first, and a failure there is only logged.
                // Then the Rx subscription is disposed, so a registration result that arrives late
                // is not stored.
                emitter.setCancellable {
                    try {
                        platformSubscription?.disable()
                    } catch (t: Throwable) {
                        Timber.w(t, "disable subscription failed")
                    } finally {
                        platformSubscription = null
                    }
                    disposable?.dispose()
                    disposable = null
                }
            }
        }
    }

    // Unlike load and delete, the restart does not depend on isUnderTransaction.
    override fun restartUpload(fileInfo: FileInfo): Completable = interactor.restartUploadAttachment(fileInfo)
}
