@file:JvmName("DTSessionKt")

package ru.gardetra.sbis.direct.transfer.api

import ru.gardetra.sbis.direct.transfer.api.DTSessionState.Closed
import ru.gardetra.sbis.direct.transfer.api.DTSessionState.Connected
import ru.gardetra.sbis.direct.transfer.api.DTSessionState.Disconnected
import ru.gardetra.sbis.direct.transfer.api.DTSessionState.Pairing
import ru.gardetra.sbis.direct.transfer.api.DTSessionState.ProcessReceiving
import ru.gardetra.sbis.direct.transfer.api.DTSessionState.ProcessSending

/**
 * For states of [DTSession] [Closed], [Pairing] and [Disconnected] returns NULL.
 * In all another case returns [DTPeer] from state.
 */
val DTSession.remotePeer: DTPeer?
    get() = when (val state = states.value) {
        is Pairing,
        is Disconnected,
        Closed,
        -> null

        is Connected -> state.peer

        is ProcessReceiving -> state.peer

        is ProcessSending -> state.peer
    }

/**
 * For states of [DTSession] with [Closed] returns NULL.
 * In all another case returns [DTSessionToken] from state.
 */
val DTSession.sessionToken: DTSessionToken?
    get() = when (val state = states.value) {
        is Pairing -> state.token

        is Disconnected -> state.token

        // Closed is compared by equality, not by type, and is the only state without a token.
        // Disconnected still yields one, unlike in remotePeer. These when expressions have no else
        // branch, so a new state makes this getter, remotePeer, isBusy and isConnected fail to
        // compile until it is handled.
        Closed -> null

        is Connected -> state.token

        is ProcessReceiving -> state.token

        is ProcessSending -> state.token
    }

/**
 * Returns `true` in case when session is in progress of sending or receiving data.
 */
fun DTSession.isBusy(): Boolean =
    when (states.value) {
        is Pairing,
        is Connected,
        is Disconnected,
        Closed,
        -> false

        is ProcessSending,
        is ProcessReceiving,
        -> true
    }

/**
 * Returns `true` in case when session is connected or preparing to connect.
 */
fun DTSession.isConnected(): Boolean =
    when (states.value) {
        is Disconnected,
        Closed,
        -> false

        is Pairing,
        is Connected,
        is ProcessSending,
        is ProcessReceiving,
        -> true
    }
