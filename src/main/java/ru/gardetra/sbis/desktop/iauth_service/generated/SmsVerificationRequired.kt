package ru.gardetra.sbis.desktop.iauth_service.generated

import ru.gardetra.sbis.CXX.SbisException

/**
 * Требуется подтверждение по SMS
 */
open class SmsVerificationRequired(
    /**
     * Код ошибки
     */
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    /**
     * Номер телефона
     */
    val phone: String,
    /**
     * Идентификатор тикета
     */
    val ticketId: String,
    /**
     * Идентификатор сессии
     */
    val sessionId: String,
    /**
     * Звонок от пользователя
     */
    val userCall: Boolean,
    /**
     * Номер линии для звонка
     */
    val lineCall: String,
    /**
     * Время ожидания
     */
    val waitTime: Int,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage) {
    /**
     * Appends every field in constructor order after SbisException's text. phone, ticketId and
     * sessionId go into the string unchanged.
     */
    override fun toString(): String = super.toString() +
            " SmsVerificationRequired{phone=" + phone +
            ", ticketId=" + ticketId +
            ", sessionId=" + sessionId +
            ", userCall=" + userCall +
            ", lineCall=" + lineCall +
            ", waitTime=" + waitTime +
            ", rawData=" + rawData +
            "}"
}
