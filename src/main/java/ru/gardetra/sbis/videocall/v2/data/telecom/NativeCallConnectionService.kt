/*
 * Acts as the Telecom entry point that builds NativeCallConnection objects for incoming and
 * outgoing requests and routes their lifecycle to a Listener looked up from the DI graph. The
 * listener is fetched anew on each event. If the graph is unavailable, connection creation returns
 * a failed connection with cause CANCELED, failure reports are dropped and system callbacks are
 * ignored. Each connection is built by createConnection, which reads the call id and generation
 * from the request extras and stores the account handle in the connection extras. Incoming
 * connections are put into the ringing state before the listener sees them, while outgoing ones
 * are activated in a later main-thread post.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import timber.log.Timber
import java.util.UUID

/**
 * Android `ConnectionService` — системная точка входа для нативных вызовов 2.0.
 *
 * Создаёт [NativeCallConnection] на входящие и исходящие запросы Telecom и передаёт
 * события соединений в [Listener], который получается из DI-графа через
 * [VideocallSingletonComponentProvider].
 */
@RequiresApi(Build.VERSION_CODES.O)
class NativeCallConnectionService : ConnectionService(), EntryPointGuard.EntryPoint {

    /** Получает слушателя из DI-графа на каждом вызове; null, если граф ещё не готов. */
    private fun connectionListener(): Listener? = runCatching {
        (VideocallSingletonComponentProvider.get(applicationContext) as VideocallSingletonComponent)
            .nativeCallConnectionListener
    }.onFailure { error ->
        Timber.tag("Videocall.Telecom").w(error, "graph not ready")
    }.getOrNull()

    /**
     * Base-context attachment and creation are routed through EntryPointGuard's service assistant,
     * which receives the super calls as lambdas.
     */
    public override fun attachBaseContext(newBase: Context?) {
        EntryPointGuard.serviceAssistant.interceptAttachBaseContext(this, newBase) { context: Context ->
            super.attachBaseContext(context)
        }
    }

    override fun onCreate() {
        EntryPointGuard.serviceAssistant.interceptOnCreate(this, { super.onCreate() }) { }
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ): Connection {
        val listener = connectionListener()
        if (listener == null) {
            Timber.tag("Videocall.Telecom").w("incoming without listener")
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.CANCELED))
        }
        val connection = createConnection(request)
        val extras = request?.extras
        // The peer address prefers EXTRA_INCOMING_CALL_ADDRESS from the extras and falls back to
        // the request address. It overwrites the address that createConnection already set from
        // the request.
        val peer: Uri? = extras?.getParcelable<Uri>(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS)
            ?: request?.address
        val callerName = extras?.getString(NativeCallAccounts.CALLER_NAME_KEY)
        connection.setAddress(peer, TelecomManager.PRESENTATION_ALLOWED)
        connection.setCallerDisplayName(callerName, TelecomManager.PRESENTATION_ALLOWED)
        // Ringing is set before the listener is notified, so the listener receives a connection
        // that is already ringing.
        connection.setRinging()
        listener.onIncomingConnectionCreated(connection)
        return connection
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ) {
        val listener = connectionListener()
            ?: return
        // callId and generation come from the same extras lookups used for a created connection,
        // so the listener can match the failure to its call. A null callId means the extras lacked
        // a valid UUID.
        listener.onIncomingConnectionFailed(
            callId = NativeCallAccounts.callIdFrom(request?.extras),
            generation = NativeCallAccounts.generationFrom(request?.extras),
            reason = request?.toString() ?: "incoming failed",
        )
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ): Connection {
        val listener = connectionListener()
        if (listener == null) {
            Timber.tag("Videocall.Telecom").w("outgoing without listener")
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.CANCELED))
        }
        val connection = createConnection(request)
        // Активация соединения откладывается до возврата соединения в Telecom.
        Handler(Looper.getMainLooper()).post {
            // The listener is looked up again inside the post. If the graph is gone by then, the
            // connection is closed with CANCELED instead of being activated. Otherwise the
            // listener captured before the post receives the connection.
            if (connectionListener() == null) {
                connection.disconnectLocally(DisconnectCause.CANCELED)
                return@post
            }
            connection.setActive()
            listener.onOutgoingConnectionCreated(connection)
        }
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ) {
        val listener = connectionListener()
            ?: return
        // As with incoming failures, the reason is the request's string form, or a fixed text when
        // the request is null.
        listener.onOutgoingConnectionFailed(
            callId = NativeCallAccounts.callIdFrom(request?.extras),
            generation = NativeCallAccounts.generationFrom(request?.extras),
            reason = request?.toString() ?: "outgoing failed",
        )
    }

    /**
     * Builds the connection in the initializing state, sets its address and extras, then marks it
     * initialized. Each callback goes to a freshly looked-up listener and is dropped when none is
     * available.
     */
    private fun createConnection(request: ConnectionRequest?): NativeCallConnection {
        val extras = request?.extras
        val callId = NativeCallAccounts.callIdFrom(extras)
        val generation = NativeCallAccounts.generationFrom(extras)
        return NativeCallConnection(
            callId = callId,
            generation = generation,
            callbacks = object : NativeCallConnection.Callbacks {
                override fun onSystemAnswer(connection: NativeCallConnection) {
                    connectionListener()?.onSystemAnswer(connection)
                }

                override fun onSystemReject(connection: NativeCallConnection) {
                    connectionListener()?.onSystemReject(connection)
                }

                override fun onSystemDisconnect(connection: NativeCallConnection) {
                    connectionListener()?.onSystemDisconnect(connection)
                }

                override fun onShowIncomingCallUi(connection: NativeCallConnection) {
                    connectionListener()?.onShowIncomingCallUi(connection)
                }
            }
        ).apply {
            setInitializing()
            setAddress(request?.address, TelecomManager.PRESENTATION_ALLOWED)
            // If the request carries no extras, a new Bundle holds just the handle. A null
            // accountHandle is stored as a null value under the key.
            val resultExtras = request?.extras ?: Bundle()
            // Кладём handle аккаунта в extras соединения.
            resultExtras.putParcelable(PHONE_ACCOUNT_HANDLE_KEY, request?.accountHandle)
            setExtras(resultExtras)
            setInitialized()
        }
    }

    /** Получатель событий соединений от Telecom. */
    interface Listener {
        fun onIncomingConnectionCreated(connection: NativeCallConnection)
        fun onIncomingConnectionFailed(callId: UUID?, generation: Int, reason: String)
        fun onOutgoingConnectionCreated(connection: NativeCallConnection)
        fun onOutgoingConnectionFailed(callId: UUID?, generation: Int, reason: String)
        fun onSystemAnswer(connection: NativeCallConnection)
        fun onSystemReject(connection: NativeCallConnection)
        fun onSystemDisconnect(connection: NativeCallConnection)
        fun onShowIncomingCallUi(connection: NativeCallConnection)
    }

    /**
     * The key is private, so only this service writes it into connection extras.
     */
    private companion object {
        /** Ключ [android.telecom.PhoneAccountHandle] в extras соединения. */
        const val PHONE_ACCOUNT_HANDLE_KEY = "v2.phone_account_handle"
    }
}
