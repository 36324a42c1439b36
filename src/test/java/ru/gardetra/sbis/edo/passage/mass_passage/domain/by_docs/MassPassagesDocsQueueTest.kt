/*
 * Walks one MassPassagesDocsQueue through a failure, a skip, removal of the executed doc and
 * promotion of calculated docs. After each step it checks the status counters and the queue
 * contents.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/**
 * Очередь массового прохождения: первый документ сразу идёт на исполнение, упавшие учитываются до пропуска.
 */
class MassPassagesDocsQueueTest {

    /**
     * moveCalculatedDocsToExecute below is given cloudIds, so 3L selects doc(3).
     */
    private fun doc(cloudId: Long) = MassPassagesDocModel(UUID.randomUUID(), cloudId, UUID.randomUUID(), cloudId + 100)

    @Test
    fun `failed doc is counted once skipped and calculated docs move to execution`() {
        val (first, second, third) = listOf(doc(1), doc(2), doc(3))
        val queue = MassPassagesDocsQueue(listOf(first, second, third))
        assertEquals(first, queue.currentDoc)

        queue.recordCurrentDocResult(MassPassagesDocExecutionResult.Failed("error"))
        assertTrue(queue.status.hasCurrentBatchFailedDocs)
        assertEquals(1, queue.status.currentBatchFailedCount)

        // Skipping moves the failure out of the current-batch counters into failedDocsCount: the
        // current batch shows none and the total shows 1.
        queue.skipCurrentFailedDocs()
        assertFalse(queue.status.hasCurrentBatchFailedDocs)
        assertEquals(1, queue.status.failedDocsCount)

        assertEquals(first, queue.removeExecutedDoc())
        // Only cloudId 3 is ready, so third moves ahead of second and becomes current, while
        // second stays waiting to be calculated.
        assertEquals(listOf(third), queue.moveCalculatedDocsToExecute(setOf(3L)))
        assertEquals(third, queue.currentDoc)
        assertEquals(listOf(second), queue.docsToCalculateSnapshot)
    }
}
