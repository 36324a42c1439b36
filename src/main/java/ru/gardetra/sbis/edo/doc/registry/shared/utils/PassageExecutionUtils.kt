/*
 * Starts a docflow passage and waits for the first passage event about the same document. If that
 * event is a failure from additional-field validation with a non-empty failure list, it shows an
 * error popup. Execution is started from onStart, so it runs only once first() begins collecting
 * the flow.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.ExecutePassageContext
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason

/**
 * Если прохождение не прошло валидацию, то показать соответствующее уведомление.
 *
 * @param passageContext контекст
 * @param executionData данные
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun DocflowPhaseActionExecutor.executePassageWithValidationFailNotification(
    scope: CoroutineScope,
    context: Context,
    passageContext: ExecutePassageContext,
    executionData: PassageExecutionData
) {

    scope.launch {

        val passageEventsFlow = passageEvents
            .onStart {
                executePassageAsync(passageContext, executionData)
            }.filter {
                // Only events for this document's id count; events for other documents are
                // skipped.
                it.documentIds.id == executionData.docId
            }

        // Suspends until one matching event arrives, then stops collecting; a success event also
        // ends the wait.
        val passageEvent = passageEventsFlow.first()

        // Если есть ошибки валидации дополнительных полей, то дадим пользователю знать об этом
        val reason = (passageEvent as? PassageEvent.Failed)?.reason
        // Failures for any other reason, or with no listed failures, show nothing.
        if (reason is PassageFailReason.AdditionalFieldsValidationFail
            && reason.validationFailures.isNotEmpty()
        ) {
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                context.getString(R.string.edodocregistry_addfields_validation_fail)
            )
        }
    }
}
