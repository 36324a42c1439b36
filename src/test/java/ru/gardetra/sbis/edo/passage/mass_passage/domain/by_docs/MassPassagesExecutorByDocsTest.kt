/*
 * Checks the totals that MassPassagesExecutorByDocs.finishCancelledOperation reports to its
 * listener after part of the work is done. Ten docs are queued. The test drives the internal
 * docsQueue by hand so that one doc has succeeded and the next is being calculated. It then
 * cancels and reads the Triple captured by CompletionListener.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutionListener
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.mobile.docflow.generated.DocumentsFilterData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Массовое прохождение по документам: при отмене итог считает успешными документы всех прошедших
 * партий, а не только текущей, и не считает документы, ещё ждущие в очереди.
 */
@RunWith(RobolectricTestRunner::class)
class MassPassagesExecutorByDocsTest {

    private fun doc(cloudId: Long) = MassPassagesDocModel(UUID.randomUUID(), cloudId, UUID.randomUUID(), cloudId + 100)

    /**
     * Any invoked factory throws through error, so the cancel path must not create a controller.
     */
    private fun <T> notUsed() = ControllerFactory<T> { error("not used") }

    /** Запоминает итог массового прохождения. */
    private class CompletionListener : MassPassagesExecutionListener {
        /**
         * Stays null until onCompleted is called; every other callback is ignored.
         */
        var completed: Triple<Int, Int, Int?>? = null
        override fun onCompleted(totalCount: Int, successCount: Int, failedCount: Int?) {
            completed = Triple(totalCount, successCount, failedCount)
        }
        override fun onPassageExecutorPrepared(executorProvider: PassageExecutorProvider) = Unit
        override fun onDocumentListFilterPrepared(filter: DocumentsFilterData) = Unit
        override fun onPassagePrepared(filterData: DocumentsFilterData?) = Unit
        override fun onPassagesFailed() = Unit
        override fun onPassagesFailed(failedDocsCount: Int, totalDocsCount: Int) = Unit
        override fun onPassagesStarted() = Unit
        override fun onPassagesStopped() = Unit
        override fun onStatisticsPrepared(info: UiStatisticsInfo) = Unit
        override fun showNoInternetError() = Unit
        override fun showUnexpectedError() = Unit
    }

    @Test
    fun `cancel in a later batch counts the successes of earlier batches`() {
        val executor = MassPassagesExecutorByDocs(
            MassPassagesExecutorControllers(notUsed(), notUsed(), notUsed(), notUsed()),
            MassPassagesExecutorConfig(UUID.randomUUID(), enableFailedProcessing = true),
            (1L..10L).map { doc(it) },
            MassPassagesExecutorDispatchers.parcelFallback()
        )
        val listener = CompletionListener()
        executor.massExecutionListener = listener
        // The first doc succeeds alone; the next batch starts with the second doc, as onCompleted does.
        val queue = executor.docsQueue
        queue.recordCurrentDocResult(MassPassagesDocExecutionResult.Success)
        queue.removeExecutedDoc()
        // Takes the second doc for calculation, so it is in progress but unfinished when the
        // cancel comes.
        queue.prepareForCalculate(queue.takeNextDocToCalculate()!!)

        executor.finishCancelledOperation()

        // Expected: total 10, one success from the finished batch, and a null failed count. The
        // in-progress doc and the eight still queued add nothing to the success count.
        assertEquals(Triple(10, 1, null), listener.completed)
    }
}
