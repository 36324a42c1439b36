/*
 * Checks rules before a document passage starts and decides whether it may proceed. intercept
 * suspends and, for doc types in DocTypeCard.docTypeList, hands the continuation to
 * interceptCommonRules; other types resume at once with Start. interceptCommonRules collects the
 * rule-check flow in the UI host's coroutine scope and resumes with Start on success, with the
 * user's dialog choice when rules fail, or with Stop on an error. The overload taking a Passage
 * always returns Start.
 */
package ru.gardetra.sbis.calendar.docs.rules

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.docs.rules.usecase.CheckRulesCommonUseCase
import ru.gardetra.sbis.calendar.docs.rules.view_extensions.DialogCommon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor.Result
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

/**
 * Интерсептор запуска перехода документа, проверяющий правила для календарных документов
 */
class CalendarDocPhaseRules : DocPassageStartInterceptor {

    private val checkRulesCommonUseCase = CheckRulesCommonUseCase()

    private fun interceptCommonRules(
        uiHost: UIHost,
        executionData: PassageExecutionData,
        cont: Continuation<Result>
    ) {
        // The flow emits a result/error pair, and the suspended intercept call completes only when
        // a branch below calls cont.resume.
        checkRulesCommonUseCase.invoke(executionData.docType, executionData.docId).onEach (
            action = { (checkRulesResult, error) ->
                if (checkRulesResult != null) {
                    if (checkRulesResult.checkRulesState == CheckRulesState.SUCCESS) {
                        cont.resume(Result.Start())
                    } else {
                        val hostFragment = uiHost.fragment
                        // With no host fragment no dialog can be shown, so the passage is stopped
                        // instead of staying suspended.
                        if (hostFragment == null) cont.resume(Result.Stop())
                        hostFragment?.let { fragment ->
                            DialogCommon.showDialogCheckRules(
                                fragment = fragment,
                                caption = checkRulesResult.caption,
                                checkRulesResult = checkRulesResult
                            ) { isOk ->
                                if (isOk) {
                                    cont.resume(Result.Start())
                                } else {
                                    cont.resume(Result.Stop())
                                }
                            }
                        }
                    }
                } else if (error != null) {
                    // The error popup appears only for a non-empty user message; the passage stops
                    // either way.
                    if (!error.userMessage.isNullOrEmpty()) {
                        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, error.userMessage.orEmpty())
                    }
                    cont.resume(Result.Stop())
                }
            }
        ).launchIn(scope = uiHost.coroutineScope)
    }
    override val supportedDocTypes: Set<String>
        get() = DocTypeCard.docTypeList

    /**
     * suspendCoroutine turns the callback-style check into a suspend call that waits until
     * cont.resume is called.
     */
    override suspend fun intercept(uiHost: UIHost, executionData: PassageExecutionData): Result = suspendCoroutine { cont ->
        when (executionData.docType) {
            in supportedDocTypes -> interceptCommonRules(uiHost, executionData, cont)
            else -> cont.resume(Result.Start())
        }
    }

    override suspend fun intercept(executionData: PassageExecutionData, passage: Passage): Result {
        return Result.Start()
    }

}
