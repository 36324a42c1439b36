package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Этап согласования документов.
 */
@Keep
enum class DocState {
    /**
     * Черновик Data.Documents.CardDocStatus.kDraft
     */
    DRAFT,

    /**
     * Документ отправлен контрагенту Data.Documents.CardDocStatus.kDocumentExists
     */
    DOC_EXISTS,

    /**
     * Приглашение отправлено контрагенту Data.Documents.CardDocStatus.kInvitationSend
     */
    INVITATION_SEND,

    /**
     * Отправлен Data.Documents.CardDocStatus.kSend
     */
    SENDED,

    /**
     * Доставлен Data.Documents.CardDocStatus.kDelivered
     */
    DELIVERED,

    /**
     * Сохранен Data.Documents.CardDocStatus.kSaved
     */
    SAVED,

    /**
     * Ошибка отправки Data.Documents.CardDocStatus.kErrorSending
     */
    ERROR_SENDING,

    /**
     * Исполнен Data.Documents.CardDocStatus.kConfirm
     */
    CONFIRM,

    /**
     * Просрочен Data.Documents.CardDocStatus.kDeadline
     */
    DEADLINE,

    /**
     * Отказ Data.Documents.CardDocStatus.kDecline
     */
    DECLINE,

    /**
     * В работе Data.Documents.CardDocStatus.kInProcessing
     */
    IN_PROCESSING,

    /**
     * Требуется согласование Data.Documents.CardDocStatus.kDifficultState
     */
    DIFFICULT_STATE,

    /**
     * Ошибка отправки Data.Documents.CardDocStatus.kVIErrorSending
     */
    VI_ERROR_SENDING,

    /**
     * Ошибка на сервере Data.Documents.CardDocStatus.kVILoadOnServer
     */
    VI_LOAD_ON_SERVER,

    /**
     * На рассмотрении Data.Documents.CardDocStatus.kSendOnChecking
     */
    SEND_ON_CHECKING,

    /**
     * Загружено из 1С Data.Documents.CardDocStatus.kImported
     */
    IMPORTED,

    /**
     * Исполнен Data.Documents.CardDocStatus.kVIAcceptedCommand
     */
    VI_ACCEPTED_COMMAND,

    /**
     * Отказ Data.Documents.CardDocStatus.kVIRejectedCommand
     */
    VI_REJECTED_COMMAND,

    /**
     * Требует корректировки Data.Documents.CardDocStatus.kAdjustmentRequired
     */
    ADJUSTMENT_REQUIRED,

    /**
     * Отозван Data.Documents.CardDocStatus.kWithdrawnByMe
     */
    WITHDRAWN_BY_ME,

    /**
     * Удален контрагентом Data.Documents.CardDocStatus.kDeletedByContractor
     */
    DELETED_BY_CONTRACTOR,

    /**
     * Удален Data.Documents.CardDocStatus.kDeleted
     */
    DELETED,

    /**
     * Аннулировано по соглашению Data.Documents.CardDocStatus.kCanceledByAgreement
     */
    CANCELED_BY_AGREEMENT,

    /**
     * На подписи Data.Documents.CardDocStatus.kAwaitingSigning
     */
    AWAITING_SIGNING,

    /**
     * Зарезервирован Data.Documents.CardDocStatus.kReserved
     */
    RESERVED,

    /**
     * На этапе подписи Data.Documents.CardDocStatus.kSigningRejected
     */
    SIGNING_REJECTED,

    /**
     * Удален Data.Documents.CardDocStatus.kDeletedState
     */
    DELETED_STATE,

    /**
     * На аннулировании Data.Documents.CardDocStatus.kAwaitingCancellation
     */
    AWAITING_CANCELLATION,

    /**
     * Зарезервировано 02
     */
    STATE_28,

    /**
     * Зарезервировано 01
     */
    STATE_29,

    /**
     * Требуется подпись Data.Documents.CardDocStatus.kVIDeletedCommand
     */
    VI_DELETED_COMMAND,

    /**
     * Зарезервировано 00
     */
    VI_RESERVE_1,

    /**
     * В работе (внутр.) Data.Documents.CardDocStatus.kVISimpleSendingOnSenderSide
     */
    VI_SIMPLE_SENDING_ON_SENDER_SIDE,

    /**
     * В работе (контр.) Data.Documents.CardDocStatus.kVISimpleSendingOnReceiverSide
     */
    VI_SIMPLE_SENDING_ON_RECEIVER_SIDE,

    /**
     * зарезервировано ГиБДД 06
     */
    VI_RESERVE_34,

    /**
     * зарезервировано ГиБДД 07
     */
    VI_RESERVE_35,

    /**
     * Подписан Data.Documents.CardDocStatus.kDocumentsSigned
     */
    DOCUMENTS_SIGNED,

    /**
     * На подписании Data.Documents.CardDocStatus.kSignaturePending
     */
    SIGNATURE_PENDING,

    /**
     * Отказ Data.Documents.CardDocStatus.kRefusedToSigning
     */
    REFUSED_TO_SIGNING,

    /**
     * Зарезервировано 05
     */
    STATE_39,

    /**
     * Отказ в аннулировании Data.Documents.CardDocStatus.kRefusedToCancellation
     */
    REFUSED_TO_CANCELLATION,

    /**
     * Отказ от ответа на вложение Data.Documents.CardDocStatus.kRefusedToReplyToReceipt
     */
    REFUSED_TO_REPLY_TO_RECEIPT,

    /**
     * Ответ не доставлен Data.Documents.CardDocStatus.kResponseNotDelivered
     */
    RESPONSE_NOT_DELIVERED,

    /**
     * С замечанием Data.Documents.CardDocStatus.kWithAWarning
     */
    WITH_A_WARNING,

    /**
     * Замечание по ответу Data.Documents.CardDocStatus.kWarningOnResponse
     */
    WARNING_ON_RESPONSE
}
