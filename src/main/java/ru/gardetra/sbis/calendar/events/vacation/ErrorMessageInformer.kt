/*
 * Acts as a flow error handler that reports the throwable's message through the view model and
 * emits nothing to the collector.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Обработчик исключений: показывает сообщение об ошибке, если оно есть.
 */
internal class ErrorMessageInformer(
    private val viewModel: VacationViewModel
) : suspend (FlowCollector<CreateVSChangeResult>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CreateVSChangeResult>, error: Throwable) {
        // An error without a message produces no report.
        error.message?.let { viewModel.informerError(it) }
    }
}
