/*
 * Turns the callback-based document upload of MyDocsController into one suspending call that
 * returns the download link. exportDocuments stores its continuation in pendingExport and
 * subscribes to the success and error events. Only then does it start the upload, with a filter
 * built from the options. The first event to arrive claims the continuation by compareAndSet,
 * disables both subscriptions and resumes it. A new export, each callback and
 * interruptDocumentsExport all go through clearSubscriptions, so a still-waiting export is failed
 * with CancellationException when a newer one starts or the upload is interrupted.
 */
package ru.gardetra.sbis.my_documents.data.export

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents.ui.export.ExportOptions
import ru.gardetra.sbis.mydoc.generated.DocsUploadErrorCallback
import ru.gardetra.sbis.mydoc.generated.DocsUploadFilter
import ru.gardetra.sbis.mydoc.generated.DocsUploadedCallback
import ru.gardetra.sbis.mydoc.generated.MyDocsController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор для выгрузки документов в файл по переданным параметрам.
 */
class ExportDocumentsInteractor @Inject constructor(
    private val controller: DependencyProvider<MyDocsController>,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
){

    /**
     * Subscriptions of the current export. getAndSet hands each list to exactly one caller, so
     * every subscription is disabled once.
     */
    private val activeSubscriptions: AtomicReference<List<Subscription>> = AtomicReference(emptyList())

    /**
     * Continuation of the export that is still waiting for a result, or null once it has been
     * claimed.
     */
    private val pendingExport: AtomicReference<Continuation<String>?> = AtomicReference(null)

    private fun clearSubscriptions() {
        activeSubscriptions.getAndSet(emptyList())
            .forEach(Subscription::disable)
        // The callbacks null this reference before they call here, so only an export abandoned by
        // a newer call or by an interrupt is resumed at this point.
        pendingExport.getAndSet(null)?.resumeWithException(CancellationException("Export interrupted"))
    }

    /**
     * Выгрузить документы по переданным параметрам.
     *
     * @param options настройки выгрузки.
     *
     * @return ссылка на скачивание файла.
     */
    suspend fun exportDocuments(options: ExportOptions): String = suspendCoroutine { continuation ->
        clearSubscriptions()
        // Stored before subscribing, so that any event can find and claim it.
        pendingExport.set(continuation)
        val myDocsController = controller.get()
        activeSubscriptions.set(listOf(
                myDocsController.docsUploaded().subscribe(
                    object : DocsUploadedCallback() {
                        override fun onEvent(url: String) {
                            // Guards against a double resume. If success and error both arrive,
                            // the first one swaps the reference to null and the second sees a
                            // mismatch and returns. A continuation that a newer export has
                            // replaced is ignored in the same way.
                            if (!pendingExport.compareAndSet(continuation, null)) return
                            clearSubscriptions()
                            continuation.resume(url)
                        }
                    }
                ),
                myDocsController.docsUploadError().subscribe(
                    object : DocsUploadErrorCallback() {
                        override fun onEvent(msg: String) {
                            if (!pendingExport.compareAndSet(continuation, null)) return
                            clearSubscriptions()
                            continuation.resumeWithException(RuntimeException(msg))
                        }
                    }
                )
            )
        )

        // ExportOptions.Period passes its start and end; any other option passes null for both.
        val filter = DocsUploadFilter(
            null,
            (options as? ExportOptions.Period)?.start,
            (options as? ExportOptions.Period)?.end,
            true
        )
        // Called only after both subscriptions exist, so an early event is not missed.
        myDocsController.uploadDocs(filter)
    }

    /**
     * Прервать загрузку документов.
     */
    suspend fun interruptDocumentsExport(): Unit = withContext(ioDispatcher) {
        // Clearing before the interrupt fails the waiting export and detaches the callbacks, so no
        // event caused by the interrupt can resume it.
        clearSubscriptions()
        controller.get().interruptUploadDocs()
    }
}
