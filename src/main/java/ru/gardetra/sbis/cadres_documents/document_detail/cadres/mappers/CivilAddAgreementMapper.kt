/*
 * Maps a civil-contract additional agreement to the CivilAddAgreement model. map insists on the
 * agreement variant. mapDocument then copies the parent reference, period, sums and visibility
 * flag, nests the optional single payment, and flattens each payment phase into a description and
 * a sum.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.getOnlyDate
import ru.gardetra.sbis.staffdoc.generated.CivilAddAgreementPaymentPhase
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object CivilAddAgreementMapper : CadresDocumentMapper<CivilAddAgreement> {
    override fun map(doc: StaffDocument): CivilAddAgreement {
        val contract = checkNotNull(doc.documentVariant?.fieldCivilAddAgreement)
        return doc.mapDocument(contract)
    }
    
    /**
     * The generated class is written out in full because the model returned here has the same
     * simple name.
     */
    private fun StaffDocument.mapDocument(
        contract: ru.gardetra.sbis.staffdoc.generated.CivilAddAgreement
    ): CivilAddAgreement {
        return CivilAddAgreement(
            rpDocument = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            parentDocUuid = contract.parentDocUuid,
            parentDocName = contract.parentDocName,
            startDate = contract.addAgreementStartDate.getOnlyDate(),
            periodStart = contract.periodStart,
            periodEnd = contract.periodEnd,
            sum = contract.sum,
            singlePayment = contract.singlePayment?.let {
                // Stays null when the agreement has no single payment.
                CivilAddAgreement.SinglePayment(
                    description = it.paymentDescription,
                    sum = it.sum
                )
            },
            paymentsVisibility = contract.paymentsVisibility,
            phases = contract.paymentsPhases.mapPhases()
        )
    }
    
    private fun List<CivilAddAgreementPaymentPhase>.mapPhases(): List<CivilAddAgreement.PaymentPhase> {
        return map {
            // Keeps phase order and joins the formatted date to the payment text with two spaces,
            // so a date string D and text T give "D  T".
            CivilAddAgreement.PaymentPhase(
                description = "${it.date.getOnlyDate()}  ${it.paymentDescription}",
                sum = it.sum
            )
        }
    }
}
