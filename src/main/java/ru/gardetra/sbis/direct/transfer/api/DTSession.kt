package ru.gardetra.sbis.direct.transfer.api

import java.io.Closeable

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Session of communication with another device.
 * Only one transfer between two devices can process at a time.
 *
 * It emits various events; examine it to handle success transfer or a connection error of transport,
 * or another side aborts the transfer.
 *
 * You can track changes of communication status through [states].
 *
 * @property states - contains actual state and changes of the state.
 * @property events - contains all changes of the state and plus transfer data.
 *
 * @see DTSessionEvent.FinishReceiving
 * @see DTSessionEvent.FinishSending
 */
interface DTSession : Closeable {

    /**
     * Contains actual state and changes of the state.
     */
    val states: StateFlow<DTSessionState>

    /**
     * Contains changes of the state and plus transfer data.
     */
    val events: SharedFlow<DTSessionEvent>

    /**
     * Start pairing between devices.
     * Pairing between two devices automatically establish connection between devices and set in progress session;
     * listen [states] to receive [Connected] state.
     * If you do not call the [start] method; connection between device won't be established
     * and transfer of data can't happen.
     * This method used to initialize connection between two devices.
     *
     * If init from another side already was done; transport will be started.
     */
    fun start()

    /**
     * Stop pairing and abort actual transfer of data.
     */
    fun abortTransfer()

    /**
     * Send data to another side.
     * If connection is established through [DTService.createPairingSession], transfer will be started immediately (see [FinishSending]);
     * if [DTService.createSession] was used to create a session,
     * the receiving side must be notified about it and call [start], otherwise a connection will not be established.
     *
     * @param data data to send.
     */
    fun send(data: Data)

    /**
     * Dispose the session and stop abort actual transfer.
     *
     * Session is in [Closed] state and can't be reopened.
     */
    override fun close()
}
