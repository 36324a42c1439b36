/*
 * Lists the actions the passage store handles internally. They start executor selection for a
 * multi-phase or single-phase passage and request passage data from an external source. They also
 * cover the results, cancellations and execution commands that follow.
 */
package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.regulation.generated.Passage

internal sealed class PassageStoreAction : Action {

    class SelectExecutorForMultiPhase(
        val passage: Passage,
        val lockedPhasesIds: List<Int>
    ) : PassageStoreAction()

    /**
     * executePassageOnSuccess is carried as a plain flag, and edoContext may be null.
     */
    class SelectExecutorForSinglePhase(
        val passage: Passage,
        val executePassageOnSuccess: Boolean,
        val edoContext: String?,
    ) : PassageStoreAction()

    class RequestDataFromExternalSource(
        val passage: Passage
    ) : PassageStoreAction()

    class OnDataFromExtSourceReceived(
        val data: PassageData
    ) : PassageStoreAction()

    /**
     * These are objects because they carry no data, so one shared instance serves every dispatch
     * and equality checks are by identity.
     */
    object OnRequestDataFromExtSourceCancel : PassageStoreAction()

    object OnExecutorSelectionCancel : PassageStoreAction()

    class OnExecutorSelectionSuccess(val executors: List<DocFace>) : PassageStoreAction()

    object CancelExecution : PassageStoreAction()

    object Execute : PassageStoreAction()

    object ExecuteSelectedPassage : PassageStoreAction()
}
