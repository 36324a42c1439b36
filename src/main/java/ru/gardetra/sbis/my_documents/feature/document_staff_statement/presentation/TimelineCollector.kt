/*
 * Replaces the view model's timeline list with the sections of each emitted Timeline and then asks
 * the view model to refresh the screen, on collectDispatcher when one is given, else in the
 * collecting coroutine's context.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.timeline.decl.Timeline

/**
 * коллектор потока таймлайна
 * @property viewModel вью модель текущего экрана
 * @property collectDispatcher диспетчер для обработки значений, если задан
 */
class TimelineCollector(
    private val collectDispatcher: CoroutineDispatcher?,
    private val viewModel: StatementViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (collectDispatcher != null) {
            withContext(collectDispatcher) {
                val timeline = value as Timeline
                // Clearing before addAll makes each emission replace the earlier sections rather
                // than append to them, before updateScreen runs.
                viewModel.timeline.clear()
                viewModel.timeline.addAll(timeline.sections)
                viewModel.updateScreen()
            }
        } else {
            val timeline = value as Timeline
            viewModel.timeline.clear()
            viewModel.timeline.addAll(timeline.sections)
            viewModel.updateScreen()
        }
    }
}
