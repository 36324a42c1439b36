/*
 * Turns a task uuid into current-phase info: it loads the task, requests passages for the task's
 * cloud document, and reports the source phase title plus whether any passage exists.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.phase

import io.reactivex.Observable

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.CurrentPhaseInfo
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.taskreassign.interactor.PassagesInteractor

/**
 * Класс, который проверяет, есть ли валидные текущий этап документа
 */
internal class CurrentDocPhaseInteractor @Inject constructor(
    private val repository: TasksRepository,
    private val passagesInteractor: PassagesInteractor
) {
    fun getCurrentDocPhaseInfo(uuid: String): Observable<CurrentPhaseInfo> {
        // flatMap runs one passages request per emitted task, keyed by cloudDocId rather than by
        // uuid.
        return repository.getTaskObservable(TaskIdentifiers().apply { this.uuid = uuid })
            .flatMap { passagesInteractor.getPassages(TaskIdentifiers().apply { this.cloudId = it.cloudDocId }) }
            .map { CurrentPhaseInfo(it.fromPhase.title, it.passages.isNotEmpty()) }
    }
}
