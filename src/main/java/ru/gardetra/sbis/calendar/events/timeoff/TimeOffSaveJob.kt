/*
 * Runs the interactor's create command for this DTO and bridges the resulting coroutine Flow into
 * an Rx emitter, passing on every result.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableEmitter
import kotlinx.coroutines.flow.catch
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Создаёт отгул и передаёт в [emitter] результаты и ошибку.
 */
internal suspend fun TimeOffDto.saveTimeOffJob(
    viewModel: TimeOffViewModel,
    emitter: ObservableEmitter<ToActionResult>,
) {
    viewModel
        .host
        .interactor
        .timeOffCommandWrapper
        .create(this@saveTimeOffJob)
        .catch {
            // catch only intercepts upstream failures, and the error is forwarded as onError.
            emitter.onError(it)
        }
        .collect {
            emitter.onNext(it)
        }
}
