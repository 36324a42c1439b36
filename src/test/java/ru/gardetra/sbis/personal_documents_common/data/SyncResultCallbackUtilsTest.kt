/*
 * Checks the callback that SyncResultCallbackUtils.createApplicationCallback builds for one
 * document. Events that name only other documents are ignored. An event listing the document
 * passes it to the success handler, and an event with error data passes the error to the error
 * handler.
 */
package ru.gardetra.sbis.personal_documents_common.data

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.staffdoc.generated.ErrorData
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.EventData

/**
 * Коллбэк синхронизации отдает результат только своего документа, а ошибку - обработчику ошибок.
 */
class SyncResultCallbackUtilsTest {

    @Test
    fun `the callback reports its own document and errors, and skips other documents`() {
        val doc = UUID.randomUUID()
        val events = mutableListOf<Any>()
        // Dispatchers.Unconfined runs launched work in the calling thread right away, so events
        // are recorded before onEvent returns and the test needs no waiting.
        val callback = SyncResultCallbackUtils.createApplicationCallback(
            doc, CoroutineScope(Dispatchers.Unconfined), { events.add(it) }, { events.add(it.errorType) }
        )

        // Names only a different document, so neither handler should run.
        callback.onEvent(EventData(docUuids = arrayListOf(UUID.randomUUID())))
        // The document only has to be among the listed UUIDs, not first.
        callback.onEvent(EventData(docUuids = arrayListOf(UUID.randomUUID(), doc)))
        callback.onEvent(EventData(error = ErrorData(errorType = ErrorType.ACCESS_ERROR)))

        // The list holds exactly the document and then the error type, in arrival order.
        assertEquals(listOf<Any>(doc, ErrorType.ACCESS_ERROR), events)
    }
}
