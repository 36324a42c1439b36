/*
 * Maps a civil contract StaffDocument to the CivilContract model. map requires the civil-contract
 * variant. mapDocument copies department, position, sums and prepayment date, converts the
 * calculation kind into the model's own Type, and maps each phase through the private list
 * extension.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract
import ru.gardetra.sbis.staffdoc.generated.CivilCalculation
import ru.gardetra.sbis.staffdoc.generated.CivilPhase
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

internal object CivilContractMapper : CadresDocumentMapper<CivilContract> {
    override fun map(doc: StaffDocument): CivilContract {
        return checkNotNull(doc.documentVariant?.fieldCivilContract).let { doc.mapDocument(it) }
    }
    
    private fun StaffDocument.mapDocument(contract: ru.gardetra.sbis.staffdoc.generated.CivilContract): CivilContract {
        // Start and end dates are passed through as they are, without getOnlyDate.
        return CivilContract(
            rpDocument = document,
            commonInfo = CadresModelMapper.mapCommonInfo(this),
            department = contract.department,
            position = contract.position,
            startDate = cadresDocument.dateStart,
            endDate = cadresDocument.dateEnd,
            calculationType = when (contract.typeCalculation) {
                // The when has no else branch, so any new CivilCalculation value needs a case here
                // before the code compiles. ONE_TIME is the only value whose model name differs.
                CivilCalculation.ONE_TIME -> CivilContract.Type.ONCE
                CivilCalculation.PREPAYMENT -> CivilContract.Type.PREPAYMENT
                CivilCalculation.BY_PHASE -> CivilContract.Type.BY_PHASE
                CivilCalculation.BY_MONTH -> CivilContract.Type.BY_MONTH
                CivilCalculation.BY_QUARTER -> CivilContract.Type.BY_QUARTER
            },
            phases = contract.phases.map(),
            sum = contract.sum,
            secondarySum = contract.secondarySum,
            prepaymentDate = contract.prepaymentDate
        )
    }
    
    /**
     * This no-argument overload applies only to lists of CivilPhase. The map call inside takes a
     * lambda, so it resolves to the standard collection map and does not recurse.
     */
    private fun List<CivilPhase>.map(): List<CivilContract.Phase> {
        return map {
            CivilContract.Phase(
                name = it.phaseName,
                description = it.phaseDescription,
                date = it.date,
                accrualSum = it.accrualSum
            )
        }
    }
}
