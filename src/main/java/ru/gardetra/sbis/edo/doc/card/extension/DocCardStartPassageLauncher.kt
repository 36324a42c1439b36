/*
 * Runs after a document card edit and starts passage along the docflow for the saved document when
 * the caller asks for it. bindUIHost passes the UI host to the phase action executor.
 * executeAfterEdit later uses that executor to run the passage synchronously on the RpDocument
 * taken from the document. The result is Success when passage is skipped or passes, and Failure
 * otherwise.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.ExecutePassageContext
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.toPassageExecutionData
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction

/**
 * Класс, содержащий логику запуска прохождения по документообороту при сохранении документа.
 * @param docflowPhaseActionExecutor класс, содержащий логику определения направления прохождения.
 * @param rpDocExtractor блок получения rpдокумента из документа текущего расширения.
 * @param docflowApiContainer объект-контейнер с экземплярами Docflow API.
 */
internal class DocCardStartPassageLauncher<Doc>(
    private val docflowPhaseActionExecutor: DocflowPhaseActionExecutor,
    private val rpDocExtractor: (Doc) -> RpDocument?,
    private val docflowApiContainer: DocflowApiContainer
) : DocCardAfterEditExecutor<Doc>() {

    override fun bindUIHost(uiHost: UIHost) {
        docflowPhaseActionExecutor.uiHostProp.setUIHost(uiHost)
    }

    override suspend fun executeAfterEdit(
        doc: Doc,
        needStartDocflow: Boolean
    ): Result<Doc> {
        // When no docflow start is requested, nothing runs and the step counts as succeeded.
        if (!needStartDocflow) {
            return Result.Success()
        }
        // If the extractor returns null, an IllegalStateException goes to safeThrow. The method
        // then returns a Failure carrying an error popup with the common unknown-error text, so
        // the user sees a message even though no passage ran.
        val rpDoc = rpDocExtractor(doc) ?: run {
            safeThrow(IllegalStateException("RpDocument is null"))
            val notify = FailureReaction.Notification(
                PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_unknown_error),
                null,
                SbisPopupNotificationStyle.ERROR
            )
            return Result.Failure(notify)
        }


        // A failed passage below returns Failure with no notification of its own.
        val executePassageCtx = ExecutePassageContext(docflowApiContainer)
        // Data for the executor is built from the RpDocument, not from the extension's own
        // document type.
        val executionData = rpDoc.toPassageExecutionData()
        val result = docflowPhaseActionExecutor.executePassageSync(
            context = executePassageCtx,
            executionData = executionData
        )
        // Only true counts as success; any other outcome maps to Failure with no notification.
        return when (result) {
            true -> Result.Success()
            else -> Result.Failure(null)
        }
    }
}
