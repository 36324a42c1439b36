package ru.gardetra.sbis.direct.transfer.api

/**
 * Type-safe long-lived service session events.
 * Those include connection issues, transfer errors, incoming data updates and other events that one may be interested in.
 *
 * Idempotent events ([StartSending],...) shouldn't be handled, because the same information you can get from [DTSession.states].
 * But those states also can be notified through events. Their usage depends on the client's needs.
 */
sealed interface DTSessionEvent {

    /**
     * Emitted on connection with another device.
     *
     * @param peer - peer with whom we connect.
     */
    class Connected(val peer: DTPeer) : DTSessionEvent

    /**
     * Emitted on connection error with another device.
     *
     * @param reason - reason of error.
     */
    class ConnectionError(val reason: DTConnectionReason) : DTSessionEvent

    /**
     * Emitted on disconnection from another device.
     */
    class Disconnected : DTSessionEvent

    /**
     * Emitted when some data successfully received.
     *
     * @param data - received data.
     * @param transferOptions - [TransferOptions] of received data.
     */
    class FinishReceiving(val data: ByteArray, val transferOptions: TransferOptions) : DTSessionEvent

    /**
     * Emitted when data is sent.
     *
     * @param data - sent data.
     * @param transferOptions - [TransferOptions] of sent data.
     */
    class FinishSending(val data: ByteArray, val transferOptions: TransferOptions) : DTSessionEvent

    /**
     * Emitted when data is being received.
     *
     * @param progress - progress of receiving.
     */
    class ReceivingProgressUpdate(val progress: DTProgress) : DTSessionEvent

    /**
     * Emitted when data is being sent.
     *
     * @param progress - progress of sending.
     */
    class SendingProgressUpdate(val progress: DTProgress) : DTSessionEvent

    /**
     * Emitted when data receiving is started.
     */
    class StartReceiving : DTSessionEvent

    /**
     * Emitted when data sending is started.
     */
    class StartSending : DTSessionEvent

    /**
     * Emitted when data transferring have some problem.
     *
     * @param reason - reason of error.
     */
    class TransferError(val reason: DTTransferReason) : DTSessionEvent
}
