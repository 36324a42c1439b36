/*
 * Maps a staff document holding a service acceptance act section into the ServiceAcceptanceAct
 * model. map extracts the section. mapDocument copies the phase name and builds the parent
 * document info and the payment list through the two private helpers.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ParentDocInfo
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct
import ru.gardetra.sbis.staffdoc.generated.AcceptancePayment
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.ServiceAcceptanceAct as RawServiceAcceptanceAct

internal object ServiceAcceptanceActMapper : CadresDocumentMapper<ServiceAcceptanceAct> {

    /**
     * sum is taken from the document itself, not from the act. A null stays null.
     */
    private fun mapDocument(
        doc: StaffDocument,
        serviceAcceptanceAct: RawServiceAcceptanceAct
    ) = ServiceAcceptanceAct(
        rpDocument = doc.document,
        commonInfo = CadresModelMapper.mapCommonInfo(doc),
        phaseName = serviceAcceptanceAct.phaseName,
        parentDocInfo = mapParentDocInfo(serviceAcceptanceAct),
        payments = serviceAcceptanceAct.payments.map(),
        sum = doc.document.doc.summ?.toDouble()
    )

    /**
     * Returns null for the whole parent info when the parent UUID or start date is missing,
     * through the early returns inside the constructor arguments. For example, a UUID with no
     * start date gives null. In a built ParentDocInfo, end date and sum may still be null.
     */
    private fun mapParentDocInfo(serviceAcceptanceAct: RawServiceAcceptanceAct): ParentDocInfo? {
        return ParentDocInfo(
            uuid = serviceAcceptanceAct.parentDocUuid ?: return null,
            startDate = serviceAcceptanceAct.parentDocDateStart ?: return null,
            endDate = serviceAcceptanceAct.parentDocDateEnd,
            sum = serviceAcceptanceAct.parentDocSum
        )
    }

    /**
     * Fails with IllegalStateException when the variant has no service acceptance act section.
     */
    override fun map(doc: StaffDocument) =
        mapDocument(
            doc = doc,
            serviceAcceptanceAct = checkNotNull(doc.documentVariant?.fieldServiceAcceptanceAct)
        )

    /**
     * Inside this no-argument extension, the call with a lambda resolves to the standard library
     * map, not back to this function, so there is no recursion. Each payment becomes a Payment
     * with its description and sum, in the same order.
     */
    private fun List<AcceptancePayment>.map(): List<ServiceAcceptanceAct.Payment> =
        map { payment ->
            ServiceAcceptanceAct.Payment(payment.paymentDescription, payment.paymentSum)
        }

}
