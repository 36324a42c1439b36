/*
 * Feeds CalendarDocInfoCommandWrapperImpl a repository whose read returns null. Before returning,
 * read fires the read-completed callback twice: first with another document, then with the wanted
 * one. The wrapper's flow must skip the first event and emit the second, which the test takes with
 * first() under a five-second timeout. read dereferences the stored callback, so events can only
 * be fired after the wrapper has subscribed.
 */
package ru.gardetra.sbis.crud.docinfo_controller

import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult

/**
 * Чтение сведений о документе по UUID отдаёт только сведения этого документа.
 */
class CalendarDocInfoCommandWrapperImplTest {

    @Test
    fun `a read by uuid skips another document's completed read`() {
        // Different ids and random UUIDs keep the two DTOs unequal.
        val wanted = DocInfoDto(id = 2, uuid = UUID.randomUUID())
        val other = DocInfoDto(id = 1, uuid = UUID.randomUUID())
        // The direct read gives nothing; the completions of another document's read and then of
        // this one arrive from the controller.
        val repository = object : CalendarDocInfoRepository {
            // Set by subscribe. read uses it with !!, so a read before any subscription fails with
            // NullPointerException.
            private var callback: DocInfoController.ReadCompletedCallback? = null

            override fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String) = Unit

            override fun readCompleted(): DocInfoController.ReadCompletedEvent = object : DocInfoController.ReadCompletedEvent() {
                override fun subscribe(cb: DocInfoController.ReadCompletedCallback?): Subscription {
                    callback = cb
                    return object : Subscription() {
                        override fun enable() = Unit
                        override fun disable() = Unit
                    }
                }
                override fun subscribeUnmanaged(cb: DocInfoController.ReadCompletedCallback?) = Unit
                // Reports a subscription only after subscribe has stored a callback.
                override fun hasSubscriptions(): Boolean = callback != null
            }

            override fun read(filter: DocInfoFilter): DocInfoDto? {
                // other is delivered first, so a wrapper that took any completion would return it
                // and fail the equality below.
                callback!!.onEvent(ReadResult(other))
                callback!!.onEvent(ReadResult(wanted))
                return null
            }
        }

        val read = runBlocking {
            // The timeout bounds the wait in case the wanted event is filtered out as well.
            withTimeout(5_000) { CalendarDocInfoCommandWrapperImpl(repository).read(wanted.uuid).first() }
        }

        assertEquals(wanted, read)
    }
}
