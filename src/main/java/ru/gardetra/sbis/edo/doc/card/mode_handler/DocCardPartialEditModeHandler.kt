/*
 * Runs the partial edit mode of a document card: activation sends every extension a partial-edit
 * state and asks for no reapplication of the document. The state carries this handler and the
 * component's closeCard, so an extension can close the card. The given edit-mode member is
 * registered at construction. This mode supplies no refresher and no before-edit or after-edit
 * executors.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.DocCardExtensions
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.mode.edit.DocCardEditModeMember
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase

internal class DocCardPartialEditModeHandler<Doc : Any>(
    uiHost: UIHost,
    component: DocCardComponentImpl<Doc>,
    extensionsProvider: (UIHost) -> DocCardExtensions<Doc>,
    editModeMember: DocCardEditModeMember<Doc>,
    override val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>
) : DocCardEditableDataModeHandler<Doc>(uiHost, component, extensionsProvider) {

    /**
     * Null marks this mode as one that cannot be refreshed.
     */
    override val refresher: (suspend () -> Unit)? = null

    override val beforeEditExecutors: List<DocCardBeforeEditExecutor<Doc>> = listOf()

    override val afterEditExecutors: List<DocCardAfterEditExecutor<Doc>> = listOf()

    init {
        registerEditModeMember(editModeMember)
    }

    // region DocCardModeHandler
    override fun activateInternal(): ActivationResult {
        extensions.all.forEach {
            it.onNewState(
                DocCardExtensionState.Active.InPartialEditMode(
                    this,
                    component::closeCard
                )
            )
        }
        // False: the card's document is kept as it is, not rewritten for this mode.
        return ActivationResult(
            isNeedReapplyDoc = false
        )
    }
    // endregion DocCardModeHandler
}
