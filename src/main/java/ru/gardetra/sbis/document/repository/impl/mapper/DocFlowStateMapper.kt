/*
 * Maps the document flow state between the generated DocState and the domain DocFlowState in both
 * directions. Each way has 45 branches that match constants on identical names, with no default
 * branch. So a round trip such as SENDED to SENDED and back returns the constant it started from.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.document.decl.data.DocFlowState

/**
 * Маппер состояния документа документооборота.
 * [DocFlowState]
 */
internal class DocFlowStateMapper : BaseMapper<DocState, DocFlowState>() {

    /**
     * This is a when expression with no else branch, so the compiler requires one branch per
     * DocState constant. A state added to the generated enum breaks the build here until a branch
     * is written for it. When called through invoke, a NullPointerException raised here surfaces
     * as TaskError.Mapper.Fatal.
     */
    override fun map(it: DocState) =
        when (it) {
            // Branches compare distinct constants, so their order does not change the result. They
            // follow the same sequence as in ToController, so the two lists can be checked against
            // each other line by line.
            DocState.DRAFT -> DocFlowState.DRAFT
            DocState.DOC_EXISTS -> DocFlowState.DOC_EXISTS
            DocState.INVITATION_SEND -> DocFlowState.INVITATION_SEND
            DocState.SENDED -> DocFlowState.SENDED
            DocState.DELIVERED -> DocFlowState.DELIVERED
            DocState.SAVED -> DocFlowState.SAVED
            DocState.ERROR_SENDING -> DocFlowState.ERROR_SENDING
            DocState.CONFIRM -> DocFlowState.CONFIRM
            DocState.DEADLINE -> DocFlowState.DEADLINE
            DocState.DECLINE -> DocFlowState.DECLINE
            DocState.IN_PROCESSING -> DocFlowState.IN_PROCESSING
            DocState.DIFFICULT_STATE -> DocFlowState.DIFFICULT_STATE
            // Constants with the VI_ prefix are mapped by name exactly like the others; nothing
            // here treats them differently.
            DocState.VI_ERROR_SENDING -> DocFlowState.VI_ERROR_SENDING
            DocState.VI_LOAD_ON_SERVER -> DocFlowState.VI_LOAD_ON_SERVER
            DocState.SEND_ON_CHECKING -> DocFlowState.SEND_ON_CHECKING
            DocState.IMPORTED -> DocFlowState.IMPORTED
            DocState.VI_ACCEPTED_COMMAND -> DocFlowState.VI_ACCEPTED_COMMAND
            DocState.VI_REJECTED_COMMAND -> DocFlowState.VI_REJECTED_COMMAND
            DocState.ADJUSTMENT_REQUIRED -> DocFlowState.ADJUSTMENT_REQUIRED
            DocState.WITHDRAWN_BY_ME -> DocFlowState.WITHDRAWN_BY_ME
            DocState.DELETED_BY_CONTRACTOR -> DocFlowState.DELETED_BY_CONTRACTOR
            DocState.DELETED -> DocFlowState.DELETED
            DocState.CANCELED_BY_AGREEMENT -> DocFlowState.CANCELED_BY_AGREEMENT
            DocState.AWAITING_SIGNING -> DocFlowState.AWAITING_SIGNING
            DocState.RESERVED -> DocFlowState.RESERVED
            DocState.SIGNING_REJECTED -> DocFlowState.SIGNING_REJECTED
            DocState.DELETED_STATE -> DocFlowState.DELETED_STATE
            DocState.AWAITING_CANCELLATION -> DocFlowState.AWAITING_CANCELLATION
            // STATE_28, STATE_29 and STATE_39, like the reserve constants below, are passed across
            // by name with no special handling.
            DocState.STATE_28 -> DocFlowState.STATE_28
            DocState.STATE_29 -> DocFlowState.STATE_29
            DocState.VI_DELETED_COMMAND -> DocFlowState.VI_DELETED_COMMAND
            DocState.VI_RESERVE_1 -> DocFlowState.VI_RESERVE_1
            DocState.VI_SIMPLE_SENDING_ON_SENDER_SIDE -> DocFlowState.VI_SIMPLE_SENDING_ON_SENDER_SIDE
            DocState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE -> DocFlowState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE
            DocState.VI_RESERVE_34 -> DocFlowState.VI_RESERVE_34
            DocState.VI_RESERVE_35 -> DocFlowState.VI_RESERVE_35
            DocState.DOCUMENTS_SIGNED -> DocFlowState.DOCUMENTS_SIGNED
            DocState.SIGNATURE_PENDING -> DocFlowState.SIGNATURE_PENDING
            DocState.REFUSED_TO_SIGNING -> DocFlowState.REFUSED_TO_SIGNING
            DocState.STATE_39 -> DocFlowState.STATE_39
            DocState.REFUSED_TO_CANCELLATION -> DocFlowState.REFUSED_TO_CANCELLATION
            DocState.REFUSED_TO_REPLY_TO_RECEIPT -> DocFlowState.REFUSED_TO_REPLY_TO_RECEIPT
            DocState.RESPONSE_NOT_DELIVERED -> DocFlowState.RESPONSE_NOT_DELIVERED
            DocState.WITH_A_WARNING -> DocFlowState.WITH_A_WARNING
            // A new state can go anywhere in this list, since branch order has no effect; it also
            // needs the matching branch in ToController.
            DocState.WARNING_ON_RESPONSE -> DocFlowState.WARNING_ON_RESPONSE
        }

    /**
     * Reverse direction, from the domain DocFlowState back to the generated DocState. A constant
     * added to DocFlowState breaks the build on this when until it is mapped.
     */
    class ToController : BaseMapper<DocFlowState, DocState>() {

        /**
         * Each branch is the exact inverse of the matching branch in map. For example,
         * DocFlowState.DELETED_STATE goes to DocState.DELETED_STATE and DocFlowState.DELETED goes
         * to DocState.DELETED, so the two similar names are never swapped.
         */
        override fun map(it: DocFlowState) =
            when (it) {
                DocFlowState.DRAFT -> DocState.DRAFT
                DocFlowState.DOC_EXISTS -> DocState.DOC_EXISTS
                DocFlowState.INVITATION_SEND -> DocState.INVITATION_SEND
                DocFlowState.SENDED -> DocState.SENDED
                DocFlowState.DELIVERED -> DocState.DELIVERED
                DocFlowState.SAVED -> DocState.SAVED
                DocFlowState.ERROR_SENDING -> DocState.ERROR_SENDING
                DocFlowState.CONFIRM -> DocState.CONFIRM
                DocFlowState.DEADLINE -> DocState.DEADLINE
                DocFlowState.DECLINE -> DocState.DECLINE
                DocFlowState.IN_PROCESSING -> DocState.IN_PROCESSING
                DocFlowState.DIFFICULT_STATE -> DocState.DIFFICULT_STATE
                DocFlowState.VI_ERROR_SENDING -> DocState.VI_ERROR_SENDING
                DocFlowState.VI_LOAD_ON_SERVER -> DocState.VI_LOAD_ON_SERVER
                DocFlowState.SEND_ON_CHECKING -> DocState.SEND_ON_CHECKING
                DocFlowState.IMPORTED -> DocState.IMPORTED
                DocFlowState.VI_ACCEPTED_COMMAND -> DocState.VI_ACCEPTED_COMMAND
                DocFlowState.VI_REJECTED_COMMAND -> DocState.VI_REJECTED_COMMAND
                DocFlowState.ADJUSTMENT_REQUIRED -> DocState.ADJUSTMENT_REQUIRED
                DocFlowState.WITHDRAWN_BY_ME -> DocState.WITHDRAWN_BY_ME
                DocFlowState.DELETED_BY_CONTRACTOR -> DocState.DELETED_BY_CONTRACTOR
                DocFlowState.DELETED -> DocState.DELETED
                DocFlowState.CANCELED_BY_AGREEMENT -> DocState.CANCELED_BY_AGREEMENT
                DocFlowState.AWAITING_SIGNING -> DocState.AWAITING_SIGNING
                DocFlowState.RESERVED -> DocState.RESERVED
                DocFlowState.SIGNING_REJECTED -> DocState.SIGNING_REJECTED
                DocFlowState.DELETED_STATE -> DocState.DELETED_STATE
                DocFlowState.AWAITING_CANCELLATION -> DocState.AWAITING_CANCELLATION
                DocFlowState.STATE_28 -> DocState.STATE_28
                DocFlowState.STATE_29 -> DocState.STATE_29
                DocFlowState.VI_DELETED_COMMAND -> DocState.VI_DELETED_COMMAND
                DocFlowState.VI_RESERVE_1 -> DocState.VI_RESERVE_1
                DocFlowState.VI_SIMPLE_SENDING_ON_SENDER_SIDE -> DocState.VI_SIMPLE_SENDING_ON_SENDER_SIDE
                DocFlowState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE -> DocState.VI_SIMPLE_SENDING_ON_RECEIVER_SIDE
                DocFlowState.VI_RESERVE_34 -> DocState.VI_RESERVE_34
                DocFlowState.VI_RESERVE_35 -> DocState.VI_RESERVE_35
                DocFlowState.DOCUMENTS_SIGNED -> DocState.DOCUMENTS_SIGNED
                DocFlowState.SIGNATURE_PENDING -> DocState.SIGNATURE_PENDING
                DocFlowState.REFUSED_TO_SIGNING -> DocState.REFUSED_TO_SIGNING
                DocFlowState.STATE_39 -> DocState.STATE_39
                DocFlowState.REFUSED_TO_CANCELLATION -> DocState.REFUSED_TO_CANCELLATION
                DocFlowState.REFUSED_TO_REPLY_TO_RECEIPT -> DocState.REFUSED_TO_REPLY_TO_RECEIPT
                DocFlowState.RESPONSE_NOT_DELIVERED -> DocState.RESPONSE_NOT_DELIVERED
                DocFlowState.WITH_A_WARNING -> DocState.WITH_A_WARNING
                DocFlowState.WARNING_ON_RESPONSE -> DocState.WARNING_ON_RESPONSE
            }
    }
}
