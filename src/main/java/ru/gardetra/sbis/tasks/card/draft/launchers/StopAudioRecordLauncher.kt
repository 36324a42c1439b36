/*
 * Before the task card enters edit mode, stops any running description audio recording and waits
 * for it to finish. The helper's completion callback adds the recorded file, if one was produced,
 * to the task's description files. It then emits the document into a one-slot replay flow, and
 * executeBeforeEdit suspends on that flow and returns what it receives.
 */
package ru.gardetra.sbis.tasks.card.draft.launchers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaHelper

internal class StopAudioRecordLauncher(
        private val descriptionMediaHelper: DraftDescriptionMediaHelper
) : DocCardBeforeEditExecutor<TaskCardFullModel>() {

    internal val resultFlow = MutableSharedFlow<Result<TaskCardFullModel>>(replay = 1)

    override suspend fun executeBeforeEdit(doc: TaskCardFullModel, needStartDocflow: Boolean): Result<TaskCardFullModel> {
        // With no recording running, the document passes through unchanged.
        if (!descriptionMediaHelper.isAudioRecordInProgress()) return Result.Success(doc)

        // Clearing the cache first stops first() from returning a result left over from an earlier
        // run.
        resultFlow.resetReplayCache()
        descriptionMediaHelper.stopAndWaitAudioRecordCompletionNow { file ->
            file?.let { doc.taskDescriptionFiles.add(it) }

            resultFlow.tryEmit(Result.Success(doc))
        }

        return resultFlow.first()
    }

    override fun bindUIHost(uiHost: UIHost) = Unit

}
