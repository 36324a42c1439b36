/*
 * Supplies the content of the chat's empty-state stub view for each StubType. Only the NO_DATA
 * case depends on the CRMConsultationCase given at construction. The other types reuse the design
 * library's standard StubViewCase contents. create is a when expression with no else branch, so
 * every StubType value must have a branch there for it to compile.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui

import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.communicator.crm.conversation.R as CrmConversationR

/**
 * Фабрика контента для stub view в чате.
 *
 * @property crmConsultationCase Тип сущности, с которой связан список консультаций.
 * В соответствии с этим типом строится содержимое stub-view.
 */
internal class CRMConversationStubViewContentFactory(
    private val crmConsultationCase: CRMConsultationCase
) : StubFactory {

    /**
     * Подготовить контент для stub-view отсутствия данных.
     */
    private fun prepareNoDataStubContent(): StubViewContent {
        // Client passes 0 for the image and subtitle arguments and sets only the message string.
        // SalePoint uses the empty-theme drawable and the shared message. Any other case passes 0
        // for all three arguments.
        return when (crmConsultationCase) {
            is CRMConsultationCase.Client -> {
                ResourceImageStubContent(
                    0,
                    R.string.communicator_no_messages_to_display,
                    0
                )
            }

            is CRMConsultationCase.SalePoint -> {
                // isBrand only changes the subtitle resource. Both branches share the same
                // drawable and message string.
                if (crmConsultationCase.isBrand) {
                    ResourceImageStubContent(
                        CrmConversationR.drawable.communicator_crm_theme_stub_empty,
                        CrmConversationR.string.communicator_crm_sabyget_stub_message,
                        CrmConversationR.string.communicator_crm_brand_stub_subtitle
                    )
                } else {
                    ResourceImageStubContent(
                        CrmConversationR.drawable.communicator_crm_theme_stub_empty,
                        CrmConversationR.string.communicator_crm_sabyget_stub_message,
                        CrmConversationR.string.communicator_crm_conversation_stub_subtitle
                    )
                }
            }

            else -> ResourceImageStubContent(0, 0, 0)
        }
    }

    /**
     * @inheritdoc
     */
    override fun create(type: StubType) = when (type) {
        // This branch builds a new ResourceImageStubContent on each call, selected by
        // crmConsultationCase.
        StubType.NO_DATA -> prepareNoDataStubContent()
        // This line and the next two ignore crmConsultationCase. They map directly to fixed
        // StubViewCase entries, so filter, network and server stubs look the same for every
        // consultation case.
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.getContent()
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.getContent()
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.getContent()
    }
}
