/*
 * Converts document extension states in both directions between the generated docflow type
 * DRStates and the domain type DocumentExtensionStates, in the same way as the flags mapper. The
 * outer map reads DRStates getters into a domain object. The nested ToController rebuilds a
 * DRStates from domain properties. Each direction passes 26 values by position in one shared
 * order, so the two calls undo each other.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DRStates
import ru.gardetra.sbis.document.decl.data.DocumentExtensionStates

internal class DocumentExtensionStatesMapper: BaseMapper<DRStates, DocumentExtensionStates>(){

    internal class ToController: BaseMapper<DocumentExtensionStates, DRStates>(){

        override fun map(source: DocumentExtensionStates): DRStates {
            // The DRStates constructor is filled purely by argument position, so this list must
            // keep the generated type's parameter order. For example, swapping posted and postings
            // would exchange the two values silently if both share a type. The domain EDOReserved1
            // property goes in the nineteenth slot, between readOnly and hasUnprocessedFiles.
            return DRStates(
                source.launched,
                source.completed,
                source.hasEvents,
                source.invitationSent,
                source.incoming,
                source.approvedContractorVersion,
                source.approvedOwnVersion,
                source.externalDocflow,
                source.removedFromDocflow,
                source.closeEditing,
                source.posted,
                source.postings,
                source.plusMark,
                source.closedForChanges,
                source.postErrors,
                source.signedOnPaper,
                source.notActual,
                source.readOnly,
                source.EDOReserved1,
                source.hasUnprocessedFiles,
                source.complexCondition,
                source.hasIndicators,
                source.createdAutomatically,
                source.customShortState,
                source.hasMessages,
                source.hasDiscrepancies
            )
        }
    }

    override fun map(source: DRStates): DocumentExtensionStates {
        // Uses the same positional order as ToController, so the getter at each position must line
        // up with the matching DocumentExtensionStates constructor parameter.
        return DocumentExtensionStates(
            source.getLaunched(),
            source.getCompleted(),
            source.getHasEvents(),
            source.getInvitationSent(),
            source.getIncoming(),
            source.getApprovedContractorVersion(),
            source.getApprovedOwnVersion(),
            source.getExternalDocflow(),
            source.getRemovedFromDocflow(),
            source.getCloseEditing(),
            source.getPosted(),
            source.getPostings(),
            source.getPlusMark(),
            source.getClosedForChanges(),
            source.getPostErrors(),
            source.getSignedOnPaper(),
            source.getNotActual(),
            source.getReadOnly(),
            source.getEDOReserved1(),
            source.getHasUnprocessedFiles(),
            source.getComplexCondition(),
            source.getHasIndicators(),
            source.getCreatedAutomatically(),
            source.getCustomShortState(),
            source.getHasMessages(),
            source.getHasDiscrepancies()
        )
    }
}
