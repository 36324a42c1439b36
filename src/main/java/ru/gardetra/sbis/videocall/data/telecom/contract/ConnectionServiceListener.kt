package ru.gardetra.sbis.videocall.data.telecom.contract

/**
 * Интрефейс для взаимодействия [ru.gardetra.sbis.videocall.data.background.TelecomCallService] и
 * [VideoCallManagerImpl]
 *
 */
interface ConnectionServiceListener {
    /**
     * Уведомить о создании нового входящего звонка
     * @param connection соединения с удалённым абонентом
     */
    fun onCreateIncomingConnection(connection: CallConnection)

    /**
     * Уведомить о создании нового исходящего звонка
     * @param connection соединения с удалённым абонентом
     */
    fun onCreateOutgoingConnection(connection: CallConnection)

    /**
     * Входящее соединение не может быть создано [TelecomCallService]:
     * [reason] а так-же будет передан [isTelecomConnectionServiceError], если ошибка возникла с получением
     * [TelecomManager] при попытке использования инструментов `Telecom`
     */
    fun onCreateIncomingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean)

    /**
     * Исходящее соединение не может быть создано [TelecomCallService]:
     * [reasonForLogs]
     * а так-же будет передан [isTelecomConnectionIssue], если ошибка возникла с получением
     * [TelecomManager] при попытке использования инструментов `Telecom`
     */
    fun onCreateOutgoingConnectionFailed(reasonForLogs: String, isTelecomConnectionIssue: Boolean)
}
