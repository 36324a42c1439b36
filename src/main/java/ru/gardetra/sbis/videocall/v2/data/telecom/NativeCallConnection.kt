/*
 * Wraps one self-managed Telecom connection tied to a call id and generation read from the request
 * extras. It forwards user actions reported by the system (answer, reject, disconnect, abort,
 * showing the incoming UI) to a Callbacks object. Local teardown goes through disconnectLocally,
 * which raises isReleasing before disconnecting so that later system callbacks are no longer
 * forwarded. On API 34+ it also caches the endpoints the audio router chooses from.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.os.Build
import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import androidx.annotation.RequiresApi
import timber.log.Timber
import java.util.UUID

/**
 * `android.telecom.Connection`, который создаёт наш [NativeCallConnectionService].
 * Флаг [isReleasing] выставляется при локальном завершении; после этого коллбэки Telecom
 * не передаются в [Callbacks].
 */
@RequiresApi(Build.VERSION_CODES.O)
class NativeCallConnection(
    /** Идентификатор вызова, под которым обслуживаем это соединение. */
    val callId: UUID?,
    /** Поколение вызова из extras запроса. */
    val generation: Int,
    private val callbacks: Callbacks,
) : Connection() {

    /** Кэш последних доступных CallEndpoint'ов из [onAvailableCallEndpointsChanged]. */
    @Volatile
    private var cachedEndpoints: List<CallEndpoint> = emptyList()

    /** Флаг локального освобождения. После установки коллбэки Telecom не передаются дальше. */
    @Volatile
    var isReleasing: Boolean = false
        private set

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun availableEndpoints(): List<CallEndpoint> = cachedEndpoints

    init {
        // Set once at construction: the connection is self-managed and uses VoIP audio mode.
        connectionProperties = PROPERTY_SELF_MANAGED
        audioModeIsVoip = true
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        // The list is replaced whole on each report, so readers see the latest complete list and
        // never a merge of old and new entries.
        cachedEndpoints = availableEndpoints
        Timber.tag("Videocall.Telecom").d(
            "available endpoints callId=%s count=%s",
            callId,
            availableEndpoints.size
        )
    }

    override fun onAnswer() {
        Timber.tag("Videocall.Telecom").d("onAnswer callId=%s", callId)
        // The state becomes active before the isReleasing check. Telecom therefore sees the answer
        // even when the callback itself is suppressed.
        setActive()
        if (!isReleasing) callbacks.onSystemAnswer(this)
    }

    override fun onReject() {
        Timber.tag("Videocall.Telecom").d("onReject callId=%s", callId)
        if (!isReleasing) callbacks.onSystemReject(this)
    }

    override fun onDisconnect() {
        Timber.tag("Videocall.Telecom").d("onDisconnect callId=%s", callId)
        if (!isReleasing) callbacks.onSystemDisconnect(this)
    }

    override fun onAbort() {
        Timber.tag("Videocall.Telecom").d("onAbort callId=%s", callId)
        // An abort is reported to Callbacks the same way as a disconnect.
        if (!isReleasing) callbacks.onSystemDisconnect(this)
    }

    override fun onHold() {
        Timber.tag("Videocall.Telecom").d("onHold callId=%s", callId)
        // Hold and unhold only update the Telecom state; nothing is forwarded to Callbacks.
        setOnHold()
    }

    override fun onUnhold() {
        Timber.tag("Videocall.Telecom").d("onUnhold callId=%s", callId)
        setActive()
    }

    override fun onShowIncomingCallUi() {
        Timber.tag("Videocall.Telecom").d("onShowIncomingCallUi callId=%s", callId)
        if (!isReleasing) callbacks.onShowIncomingCallUi(this)
    }

    /** Локально закрываем соединение. По умолчанию — [DisconnectCause.LOCAL]. */
    fun disconnectLocally(cause: Int = DisconnectCause.LOCAL) {
        // The flag is set first so that any system callbacks triggered by the following disconnect
        // and destroy are not forwarded back.
        isReleasing = true
        setDisconnected(DisconnectCause(cause))
        destroy()
    }

    /** Коллбэки соединения о системных действиях пользователя. */
    interface Callbacks {
        fun onSystemAnswer(connection: NativeCallConnection)
        fun onSystemReject(connection: NativeCallConnection)
        fun onSystemDisconnect(connection: NativeCallConnection)
        fun onShowIncomingCallUi(connection: NativeCallConnection)
    }
}
