package ru.gardetra.sbis.direct.transfer.api

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature that supports transfer data between devices.
 * Gives an opportunity to send and receive data from other device.
 *
 * Examine [DTSessionState] to get current state of transfer.
 * Subscribe on [DTSessionEvent] to get event about transferring; for example you can handle
 * the finish event of receiving and get transferred data by it.
 */
interface DTService : Feature {

    /**
     * Create pairing session with [DTPeer].
     *
     * @param token - token obtained from other side.
     * @param configuration - configuration of session.
     *
     * @return new session for transferring data.
     */
    fun createPairingSession(
        token: DTSessionToken,
        configuration: DTSessionConfiguration = DTSessionConfiguration(),
    ): DTSession

    /**
     * Create session with [DTPeer].
     * In terms of pairing it's opposite of creation of session by [createPairingSession]; role to connect will be different.
     *
     * @param configuration - configuration of session.
     *
     * @return new session for transferring data.
     */
    fun createSession(configuration: DTSessionConfiguration = DTSessionConfiguration()): DTSession
}
