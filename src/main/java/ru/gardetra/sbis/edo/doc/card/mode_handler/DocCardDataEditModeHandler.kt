/*
 * Runs the card's edit and document-creation modes on top of DocCardEditableDataModeHandler.
 * Construction turns the before- and after-edit executor factories into executors for this
 * handler's uiHost, and no document refresher is set. On activation, each extension is told the
 * card is in edit mode, and the result asks for the document to be reapplied.
 * closeScreenOnComplete is public, and this class does not read it.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponentImpl
import ru.gardetra.sbis.edo.doc.card.DocCardExtensions
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase

/**
 * Обработчик режимов карточки "редактирование" и "создание документа".
 *
 * @param closeScreenOnComplete закрыть карточку при завершении режима по его правилам.
 */
internal class DocCardDataEditModeHandler<Doc : Any>(
    uiHost: UIHost,
    component: DocCardComponentImpl<Doc>,
    extensionsProvider: (UIHost) -> DocCardExtensions<Doc>,
    override val editUseCaseFactory: DocCardEditUseCase.Factory<Doc>,
    beforeEditExecutorFactories: List<DocCardBeforeEditExecutor.Factory<Doc>>,
    afterEditExecutorFactories: List<DocCardAfterEditExecutor.Factory<Doc>>,
    val closeScreenOnComplete: Boolean
) : DocCardEditableDataModeHandler<Doc>(uiHost, component, extensionsProvider) {

    /**
     * Режим редактирования не обновляет документ.
     */
    override val refresher: (suspend () -> Unit)? = null

    /**
     * Built once at construction, in factory order, with each factory bound to the constructor's
     * uiHost. An empty factory list gives no executors.
     */
    override val beforeEditExecutors: List<DocCardBeforeEditExecutor<Doc>> =
        beforeEditExecutorFactories.map { it.create(uiHost) }

    override val afterEditExecutors: List<DocCardAfterEditExecutor<Doc>> =
        afterEditExecutorFactories.map { it.create(uiHost) }

    override fun activateInternal(): ActivationResult {
        // Each extension gets a state holding this handler and component::closeCard, so it can
        // close the card without a reference to the component.
        extensions.all.forEach {
            it.onNewState(DocCardExtensionState.Active.InEditMode(this, component::closeCard))
        }
        // The true flag reports that the document must be applied again after activation.
        return ActivationResult(isNeedReapplyDoc = true)
    }
}
