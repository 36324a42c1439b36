/*
 * Converts document extension flags in both directions between the generated docflow type DRFlags
 * and the domain type DocumentExtensionFlags. The outer mapper reads a DRFlags through its getters
 * into a new DocumentExtensionFlags. The nested ToController builds a DRFlags from the domain
 * object's properties. Both pass the same 26 values by position, so the two directions mirror each
 * other field for field.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DRFlags
import ru.gardetra.sbis.document.decl.data.DocumentExtensionFlags

internal class DocumentExtensionFlagsMapper: BaseMapper<DRFlags, DocumentExtensionFlags>() {

    internal class ToController: BaseMapper<DocumentExtensionFlags, DRFlags>(){

        override fun map(source: DocumentExtensionFlags): DRFlags {
            // Arguments are bound by position, not by name, so this order must follow the DRFlags
            // constructor exactly. Moving one entry would put its value into a neighbouring flag
            // with no compiler error if the types agree. Here isRoaming fills the slot that the
            // reverse direction reads with getInRoaming.
            return DRFlags(
                source.buh,
                source.receipt,
                source.reglResult,
                source.edoReserved1,
                source.edoReserved2,
                source.initialBalance,
                source.isRoaming,
                source.inGroup,
                source.archived,
                source.cleared,
                source.paymentInCurrency,
                source.certActivated,
                source.certRepaid,
                source.certReturned,
                source.certBlocked,
                source.certFrozen,
                source.edoReserved3,
                source.edoReserved4,
                source.hasRevision,
                source.sbisArchiveSS,
                source.attorneyMchdFSS,
                source.cancelReject,
                source.approveSignExist,
                source.EDOReserved5,
                source.EDOReserved6,
                source.EDOReserved7
            )
        }

    }

    override fun map(source: DRFlags): DocumentExtensionFlags {
        // Reads through the generated getters in the same order that ToController writes, so a
        // round trip keeps each flag in its own slot.
        return DocumentExtensionFlags(
            source.getBuh(),
            source.getReceipt(),
            source.getReglResult(),
            source.getEDOReserved1(),
            source.getEDOReserved2(),
            source.getInitialBalance(),
            source.getInRoaming(),
            source.getInGroup(),
            source.getArchived(),
            source.getCleared(),
            source.getPaymentInCurrency(),
            source.getCertActivated(),
            source.getCertRepaid(),
            source.getCertReturned(),
            source.getCertBlocked(),
            source.getCertFrozen(),
            source.getEDOReserved3(),
            source.getEDOReserved4(),
            source.getHasRevision(),
            source.getSbisArchiveSS(),
            source.getAttorneyMchdFSS(),
            source.getCancelReject(),
            source.getApproveSignExist(),
            source.getEDOReserved5(),
            source.getEDOReserved6(),
            source.getEDOReserved7()
        )
    }
}
