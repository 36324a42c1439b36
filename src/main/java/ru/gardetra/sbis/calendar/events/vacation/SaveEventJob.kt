package ru.gardetra.sbis.calendar.events.vacation

import io.reactivex.ObservableEmitter
import java.util.UUID
import kotlinx.coroutines.flow.catch
import ru.gardetra.sbis.calendar.generated.CreateVacationResult
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete

/**
 * Читает информацию о документе события и передаёт её UUID в [emit]; ошибки чтения также передаются в [emit].
 */
private suspend fun saveEventJob(
    model: VacationViewModel,
    eventCallback: Pair<CreateVacationResult, VacationActionComplete>,
    emit: ObservableEmitter<UUID>,
) {
    // documentId must be set, because !! throws before the flow exists, so the catch below never
    // sends that error to emit.
    model.host.interactor.docInfoWrapper
        .read(eventCallback.second.event.documentId!!)
        .catch {
            emit.onError(it)
        }
        .collect { documentInfo ->
            documentInfo?.let {
                // Null document info is skipped and nothing is emitted.
                emit.onNext(it.uuid)
            }
        }
}
