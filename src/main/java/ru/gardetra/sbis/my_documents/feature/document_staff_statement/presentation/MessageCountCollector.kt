/*
 * Takes each counter value from an untyped flow and stores its all count in the view model through
 * setMessageCount, on collectDispatcher when one is given, else in the collecting coroutine's
 * context.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter

/**
 * коллектор потока счетчиков сообщений
 * @property viewModel вью модель текущего экрана
 * @property collectDispatcher диспетчер для обработки значений, если задан
 */
class MessageCountCollector(
    private val collectDispatcher: CoroutineDispatcher?,
    private val viewModel: StatementViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (collectDispatcher != null) {
            withContext(collectDispatcher) {
                // A null or non-counter value makes this cast throw, and the exception leaves emit
                // and ends the collection.
                val messages = value as TimelineMessagesCounter
                viewModel.setMessageCount(messages.all)
            }
        } else {
            val messages = value as TimelineMessagesCounter
            viewModel.setMessageCount(messages.all)
        }
    }
}
