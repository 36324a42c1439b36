/*
 * Runs the wrapped after-edit executor only when the card's view params are in editing mode, and
 * otherwise returns success without doing anything. UI host binding is always forwarded, so the
 * wrapped executor can show UI.
 */
package ru.gardetra.sbis.tasks.card.draft.launchers

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

class StartPassageLauncher(
    private val launcher: DocCardAfterEditExecutor<TaskCardFullModel>
): DocCardAfterEditExecutor<TaskCardFullModel>() {
    override fun bindUIHost(uiHost: UIHost) {
        launcher.bindUIHost(uiHost)
    }

    override suspend fun executeAfterEdit(
        doc: TaskCardFullModel,
        needStartDocflow: Boolean
    ) = if (doc.viewParams.editingMode) {
        launcher.executeAfterEdit(doc, needStartDocflow)
    } else {
        DocCardAfterEditExecutor.Result.Success()
    }
}
