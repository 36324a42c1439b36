/*
 * Reassigns a consultation to a chosen operator off the main thread. It first sends a
 * reassign-to-operator analytics event when the plugin's dependency chain is available. It then
 * asks the consultation service to change the operator, using the consultation id and message from
 * the constructor parameters.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.store

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.analytics.CRMChatWorkEvent
import ru.gardetra.sbis.communicator.common.analytics.ReassignConsultationTarget
import ru.gardetra.sbis.communicator.crm.conversation.CRMConversationPlugin
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMAnotherOperatorParams
import ru.gardetra.sbis.consultations.generated.ConsultationService

/**
 * Реализация [CRMAnotherOperatorInteractor].
 *
 * @param consultationServiceProvider провайдер зависимости [ConsultationService].
 * @param params - параметры [CRMAnotherOperatorParams].
 */
internal class CRMAnotherOperatorInteractorImpl(
    consultationServiceProvider: DependencyProvider<ConsultationService>,
    private val params: CRMAnotherOperatorParams
) : CRMAnotherOperatorInteractor {

    /**
     * The provider is asked for the service only on first use, so creating the interactor does not
     * resolve it.
     */
    private val consultationService: ConsultationService by lazy { consultationServiceProvider.get() }

    override suspend fun reassignConsultationToOperator(operatorId: UUID) {
        // Both calls run in withContext(Dispatchers.IO), so the suspended caller resumes only
        // after changeOperator returns or throws.
        withContext(Dispatchers.IO) {
            // If any link in this safe-call chain is null, analytics is skipped silently and the
            // reassignment still happens.
            CRMConversationPlugin.crmConversationDependency
                ?.analyticsUtilProvider?.analyticsUtil
                ?.sendAnalytics(
                    CRMChatWorkEvent.ReassignConsultation(ReassignConsultationTarget.OPERATOR)
                )
            consultationService.changeOperator(
                params.consultationId,
                operatorId,
                comment = null,
                userId = null,
                message = params.message
            )
        }
    }
}
