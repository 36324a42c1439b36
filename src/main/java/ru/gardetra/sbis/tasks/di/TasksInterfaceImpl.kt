/*
 * Adapts the tasks module to the TasksInterface contract. Phase information is delegated to
 * CurrentDocPhaseInteractor, and the reassign bottom pane is created as a ReassignFragment.
 */
package ru.gardetra.sbis.tasks.di

import androidx.fragment.app.DialogFragment
import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.CurrentPhaseInfo
import ru.gardetra.sbis.edo_decl.TasksInterface
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import ru.gardetra.sbis.tasks.ui.taskdetail.phase.CurrentDocPhaseInteractor
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragment
import ru.gardetra.sbis.tasks.ui.taskreassign.ReassignFragmentAnchor

internal class TasksInterfaceImpl(
    private val currentDocPhaseInteractor: CurrentDocPhaseInteractor,
    private val tasksRepository: TasksRepository
) : TasksInterface {

    override fun getCurrentDocPhaseInfo(docId: String): Observable<CurrentPhaseInfo> {
        // The interactor's stream is returned unchanged, so its threading and error handling are
        // those of CurrentDocPhaseInteractor.
        return currentDocPhaseInteractor.getCurrentDocPhaseInfo(docId)
    }

    override fun newReassignBottomPane(cloudId: Long, isCompact: Boolean, isReadOnly: Boolean, isNested: Boolean): DialogFragment {
        // Only cloudId is set on a fresh TaskIdentifiers. The fourth argument is passed as a
        // constant true and the anchor as NONE, whatever the caller requests.
        return ReassignFragment.createInContainer(TaskIdentifiers().apply { this.cloudId = cloudId }, isCompact, isReadOnly, true,
            ReassignFragmentAnchor.NONE, isNested)
    }
}
