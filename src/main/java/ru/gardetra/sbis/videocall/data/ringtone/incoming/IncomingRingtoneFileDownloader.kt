/*
 * Downloads a ringtone by URL into a per-user folder inside internal storage, then finds or
 * deletes it as the first file in that folder. downloadRingtone sends a request to the loading
 * manager with that folder as the destination. It then suspends until the download reports a final
 * state, and throws if that state is a failure or a cancel. The read and delete methods list the
 * folder under one shared lock.
 */
package ru.gardetra.sbis.videocall.data.ringtone.incoming

import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.data.utils.extentions.createChildWithMkdirs
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import timber.log.Timber

/**
 * Поставщик файла рингтона
 */
class IncomingRingtoneFileDownloader(
    private val internalStorage: SbisInternalStorage,
    private val loadingManager: AttachmentsLoadingManager,
    private val loginInterface: LoginInterface
) {
    private companion object {
        const val RINGTONES_DIR_NAME = "ringtones"
    }

    private val lock = Object()
    /**
     * Built again on every read, and created if missing, so it follows the person id that is
     * current at call time, for example ringtones/<currentPersonId>.
     */
    private val ringtonesDir: File
        get() = internalStorage
            .filesDir()
            .createChildWithMkdirs("$RINGTONES_DIR_NAME/${loginInterface.currentPersonId.notNull()}")

    /**
     * Suspends until the download reports DownloadCompleted, DownloadFailure or DownloadCancel; the
     * last two throw. The subscription is disposed on that state or on coroutine cancellation,
     * whichever comes first.
     */
    private suspend fun Download.waitForCompletion(): Unit = suspendCancellableCoroutine { continuation ->
        val isDisposed = AtomicBoolean(false)
        // Holds the subscription so that both the state callback and the cancellation handler can
        // dispose it, while isDisposed lets only the first of them call dispose.
        val disposableReference = AtomicReference<Disposable?>(null)
        disposableReference.set(
            stateChangedEvents.subscribe { state ->
                if (state is DownloadCompleted || state is DownloadFailure || state is DownloadCancel) {
                    if (isDisposed.compareAndSet(false, true)) disposableReference.get()?.dispose()
                    // Guards against resuming a continuation that was already resumed or
                    // cancelled.
                    if (continuation.isActive) {
                        if (state is DownloadCompleted) continuation.resume(Unit)
                        else continuation.resumeWithException(IllegalStateException("Загрузка рингтона не удалась: $state"))
                    }
                }
            }
        )
        // Disposes the subscription when the caller's coroutine is cancelled before any final
        // state arrives.
        continuation.invokeOnCancellation {
            if (isDisposed.compareAndSet(false, true)) disposableReference.get()?.dispose()
        }
    }

    /**
     * Загрузить файл рингтона
     * @param info информация о загружаемом рингтоне
     */
    suspend fun downloadRingtone(info: IncomingRingtone) {
        val downloadRequest = DownloadByUrlRequest(
            url = info.url,
            fileName = info.fileName,
            destination = ringtonesDir
        )
        // await suspends until the manager's reactive result gives the Download, then
        // waitForCompletion suspends until that download ends.
        loadingManager.download(downloadRequest).await().waitForCompletion()
    }

    /**
     * Наименование загруженного рингтона
     * @return название рингтона, либо null, если он не загружен
     */
    fun downloadedRingtoneName(): String? = synchronized(lock) {
        // The lock is reentrant, so the nested call to getDownloadedRingtone under the same lock
        // does not block.
        getDownloadedRingtone()?.name
    }

    /**
     * Получить загруженный рингтон
     * @return файл рингтона, либо null, если он не загружен
     */
    fun getDownloadedRingtone(): File? = synchronized(lock) {
        // listFiles gives null when the path is not a readable directory. With several files, the
        // one chosen depends on listing order, which File does not fix.
        ringtonesDir.listFiles()?.firstOrNull()
    }

    /**
     * Удалить загруженный рингтон
     */
    fun removeDownloadedRingtone() {
        try {
            synchronized(lock) {
                getDownloadedRingtone()?.delete()
            }
        } catch (error: Throwable) {
            // Any thrown error is only logged as a warning, so callers never see it.
            Timber.w(error, "Ошибка при удалении рингтона!")
        }
    }

}
