/*
 * Casts each value of an untyped flow to StatementEvent and passes it to the view model's
 * processEvents, on collectDispatcher when one is set, else in the collecting coroutine's context.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent

/**
 * коллектор потока событий заявления
 * @property viewModel вью модель текущего экрана
 * @property collectDispatcher диспетчер для обработки значений, если задан
 */
class EventProcessingCollector(
    private val collectDispatcher: CoroutineDispatcher?,
    private val viewModel: StatementViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (collectDispatcher != null) {
            // withContext suspends emit until the block ends, so events are still handled one at a
            // time and in order.
            withContext(collectDispatcher) {
                val event = value as StatementEvent
                viewModel.processEvents(event)
            }
        } else {
            val event = value as StatementEvent
            viewModel.processEvents(event)
        }
    }
}
