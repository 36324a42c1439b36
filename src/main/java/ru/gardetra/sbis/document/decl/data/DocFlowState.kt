/*
 * Lists the states a document can have in document flow as a Parcelable enum; @Parcelize generates
 * the parceling code, so a value can travel in an Android Bundle or Intent. Declaration order
 * fixes each constant's ordinal and the order that compareTo uses, so inserting or reordering
 * constants changes both.
 */
package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние документа в ДО.
 */
@Parcelize
enum class DocFlowState : Parcelable {
    /**
     * Черновик.
     */
    DRAFT,

    DOC_EXISTS,

    INVITATION_SEND,

    /**
     * Отправлен.
     */
    SENDED,

    /**
     * Доставлен.
     */
    DELIVERED,

    SAVED,

    /**
     * Ошибка при отправке.
     */
    ERROR_SENDING,

    /**
     * Согласован.
     */
    CONFIRM,

    DEADLINE,

    DECLINE,

    /**
     * В обработке.
     */
    IN_PROCESSING,

    DIFFICULT_STATE,

    VI_ERROR_SENDING,

    VI_LOAD_ON_SERVER,

    SEND_ON_CHECKING,

    IMPORTED,

    VI_ACCEPTED_COMMAND,

    VI_REJECTED_COMMAND,

    ADJUSTMENT_REQUIRED,

    WITHDRAWN_BY_ME,

    DELETED_BY_CONTRACTOR,

    DELETED,

    CANCELED_BY_AGREEMENT,

    AWAITING_SIGNING,

    RESERVED,

    SIGNING_REJECTED,

    DELETED_STATE,

    AWAITING_CANCELLATION,

    STATE_28,

    STATE_29,

    VI_DELETED_COMMAND,

    VI_RESERVE_1,

    VI_SIMPLE_SENDING_ON_SENDER_SIDE,

    VI_SIMPLE_SENDING_ON_RECEIVER_SIDE,

    VI_RESERVE_34,

    VI_RESERVE_35,

    DOCUMENTS_SIGNED,

    SIGNATURE_PENDING,

    REFUSED_TO_SIGNING,

    STATE_39,

    REFUSED_TO_CANCELLATION,

    REFUSED_TO_REPLY_TO_RECEIPT,

    RESPONSE_NOT_DELIVERED,

    WITH_A_WARNING,

    /**
     * Last constant, so a new state added after it leaves the ordinals of all earlier constants
     * unchanged.
     */
    WARNING_ON_RESPONSE,
}
