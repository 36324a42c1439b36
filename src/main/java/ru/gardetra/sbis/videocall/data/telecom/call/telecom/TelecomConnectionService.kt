/*
 * Telecom connection service that builds the incoming and outgoing call connections the system
 * asks for and manages the self-managed phone accounts those calls use. Each request resolves a
 * room id from the request extras through the WebRtcClient to get a call type, then builds a
 * TelecomConnection and hands it to the listener set through setListener. The listener is shared,
 * companion-level state held weakly, so it can vanish between calls. Each connection's extras
 * carry its phone account handle, which setConnectionDisconnected reads to unregister the account
 * when the call ends.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.annotation.RequiresApi

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.UUID

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telecom.contract.ConnectionServiceListener
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.generated.ReportEventStatus

import timber.log.Timber

@RequiresApi(Build.VERSION_CODES.O)
class TelecomConnectionService : ConnectionService(), EntryPointGuard.EntryPoint {

    /**
     * The super call runs inside the lambda, so whether and with which context the base context is
     * attached is decided by the guard's service assistant.
     */
    override fun attachBaseContext(newBase: Context?) =
        EntryPointGuard.serviceAssistant.interceptAttachBaseContext(this, newBase) { context ->
            super.attachBaseContext(context)
        }

    override fun onCreate() = EntryPointGuard.serviceAssistant.interceptOnCreate(this,
        { super.onCreate() }
    ) { }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        // Both checks are read once up front so the logged values and the early-return reason
        // match the same snapshot.
        val hasListener = listener != null
        val isCallRunning = VideoCallPlugin.videocallSingletonComponent.callManager.isCallRunning()
        reportEventLog(applicationContext, "onCreateIncomingConnection has listener: $hasListener isCallRunning $isCallRunning")

        // Без слушателя или активного звонка соединение не создаём
        if (!hasListener || !isCallRunning) {
            val reason = when {
                !hasListener -> "listener is null"
                !isCallRunning -> "isCallRunning: false"
                else -> "unknown"
            }
            reportEventLog(applicationContext, "onCreateIncomingConnection returning null: $reason")
            return null
        }

        val rtcClient = VideocallSingletonComponentProvider.get(applicationContext).callManager.rtcClient as WebRtcClient
        // For incoming calls the room id sits inside the nested EXTRA_INCOMING_CALL_EXTRAS bundle,
        // unlike outgoing calls, which read it straight from the request extras; a missing or
        // non-UUID value becomes null before getRoom.
        val callType = rtcClient.getRoom(
            request?.extras
                ?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
                ?.getSerializable(ROOM_ID_INTENT_KEY) as? UUID
        )?.callType

        if (callType == null) {
            // The false flag marks a failure found here, as opposed to the true passed when the
            // system reports the failure in onCreateIncomingConnectionFailed.
            listener?.onCreateIncomingConnectionFailed(request?.toString().orEmpty(), false)
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        }

        val connection = TelecomConnection(applicationContext, callType, VideocallSingletonComponentProvider.get(applicationContext).callManager.rtcClient as WebRtcClient)
        // The listener receives the connection before its address, name and extras are set and
        // before it starts ringing.
        listener?.onCreateIncomingConnection(connection)
        connection.setInitializing()
        // The address in the extras takes precedence; request.address is used only when the extras
        // hold none.
        connection.setAddress(
            request?.extras?.getParcelable<Uri>(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS) ?: request?.address,
            TelecomManager.PRESENTATION_ALLOWED
        )
        connection.setCallerDisplayName(
            request?.extras?.getString(CALLING_PERSON_NAME_INTENT_KEY),
            TelecomManager.PRESENTATION_ALLOWED
        )
        // The request's own extras bundle is reused and changed in place; requireNonNull throws a
        // NullPointerException naming PHONE_ACCOUNT_HANDLE if the request or its handle is null.
        val incomingExtras = request?.extras ?: Bundle()
        incomingExtras.putParcelable(
            EXTRA_PHONE_ACCOUNT_HANDLE,
            Objects.requireNonNull(request?.accountHandle, "PHONE_ACCOUNT_HANDLE")
        )
        connection.extras = incomingExtras
        // The connection moves from initializing to initialized and only then to ringing, after
        // all its fields are filled.
        connection.setInitialized()
        connection.setRinging()
        return connection
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Timber.d("Create Incoming Connection Failed")
        // The account registered for this call is removed so a failed call does not leave it
        // behind.
        request?.accountHandle?.let { unregisterPhoneAccount(this, it) }
        listener?.onCreateIncomingConnectionFailed(request?.toString().orEmpty(), true)
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ): Connection? {
        val rtcClient = VideocallSingletonComponentProvider.get(applicationContext).callManager.rtcClient as WebRtcClient
        val callType = rtcClient.getRoom(
            request?.extras?.getSerializable(ROOM_ID_INTENT_KEY) as? UUID
        )?.callType

        if (callType == null) {
            listener?.onCreateOutgoingConnectionFailed(request.toString(), false)
            return Connection.createFailedConnection(DisconnectCause(DisconnectCause.ERROR))
        }

        Timber.d("onCreateOutgoingConnection")

        val connection = TelecomConnection(applicationContext, callType, VideocallSingletonComponentProvider.get(applicationContext).callManager.rtcClient as WebRtcClient)
        connection.setInitializing()
        connection.setAddress(request?.address, TelecomManager.PRESENTATION_ALLOWED)

        (request?.extras ?: Bundle()).also {
            it.putParcelable(EXTRA_PHONE_ACCOUNT_HANDLE, Objects.requireNonNull(request?.accountHandle, "PHONE_ACCOUNT_HANDLE"))
            connection.extras = it
        }
        connection.setInitialized()

        // Небольшая задержка; если слушатель за это время сменился, соединение закрывается
        val activityListener = listener
        Handler(Looper.getMainLooper()).postDelayed({
            val currentListener = listener
            if (activityListener != null && activityListener === currentListener) {
                connection.setActive()
                activityListener.onCreateOutgoingConnection(connection)
            } else {
                reportEventLog(applicationContext, "Skip stale onCreateOutgoingConnection callback: listener changed")
                setConnectionDisconnected(applicationContext, connection, DisconnectCause(DisconnectCause.CANCELED))
            }
        }, 100)
        return connection
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Timber.d("Create Outgoing Connection Failed")
        request?.accountHandle?.let { unregisterPhoneAccount(this, it) }
        listener?.onCreateOutgoingConnectionFailed(request?.toString().orEmpty(), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the companion reference affects every later request, even on a new service
        // instance, until setListener is called again.
        Companion.connectionServiceListener = null
        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
        Timber.d("TelecomConnectionService destroyed")
    }

    companion object {

        /**
         * The key is namespaced by the class name so it does not collide with other extras in the
         * same bundle.
         */
        internal val EXTRA_PHONE_ACCOUNT_HANDLE = "${this::class.java.name}.PHONE_ACCOUNT_HANDLE"

        const val ROOM_ID_INTENT_KEY = "ROOM_ID_INTENT_KEY"
        const val CALLING_PERSON_NAME_INTENT_KEY = "CALLING_PERSON_NAME_INTENT_KEY"
        const val CALL_CONFIG_INTENT_KEY = "CALL_CONFIG_INTENT_KEY"

        // Избегаем утечки через статические сильные ссылки на listener.
        private var connectionServiceListener: WeakReference<ConnectionServiceListener>? = null

        private val listener: ConnectionServiceListener?
            get() = connectionServiceListener?.get()

        /**
         * Each message goes to Timber, then as a telecom event to the active room's report, then
         * as a telemetry event. Report errors are caught and logged as warnings; both remote steps
         * are skipped when rtcClient is not a WebRtcClient or no room is active.
         */
        private fun reportEventLog(context: Context, eventLogText: String) {
            Timber.i(eventLogText)
            runCatching {
                val rtcClient = VideocallSingletonComponentProvider.get(context.applicationContext).callManager.rtcClient as? WebRtcClient
                rtcClient?.getActiveRoom()?.server?.report?.newEvent(
                    ReportEventType.TELECOM_SERVICE_EVENT,
                    null,
                    hashMapOf("data" to eventLogText),
                    null
                )
            }.exceptionOrNull()?.let { error ->
                Timber.w(error, "Report event log error:")
            }
            // The room is looked up again here outside runCatching, so telemetry is sent only when
            // the active room has a uuid.
            val uuid = (VideocallSingletonComponentProvider.get(context.applicationContext).callManager.rtcClient as? WebRtcClient)?.getActiveRoom()?.uuid
            if (uuid != null) {
                VideoCallPlugin.videocallSingletonComponent.telemetryController.invoke(
                    TelemetryEventFactory.makeNativeServiceEvent(uuid, ReportEventStatus.INFO, eventLogText)
                )
            }
        }

        /**
         * Removes every self-managed account of this app whose component matches the current
         * handle, whatever its id. Below API 33 the list needs READ_PHONE_STATE; without it the
         * list is empty and nothing is removed. Any failure is caught and only reported.
         */
        private fun cleanupOwnPhoneAccounts(context: Context, telecomManager: TelecomManager?, currentHandle: PhoneAccountHandle) {
            if (telecomManager == null) return
            runCatching {
                val ownAccounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    telecomManager.ownSelfManagedPhoneAccounts
                } else {
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        telecomManager.selfManagedPhoneAccounts
                    } else {
                        Timber.w("cleanupOwnPhoneAccounts skipped: READ_PHONE_STATE is NOT GRANTED")
                        reportEventLog(context, "cleanupOwnPhoneAccounts skipped: READ_PHONE_STATE is NOT GRANTED")
                        emptyList()
                    }
                }

                ownAccounts.forEach { account ->
                    if (account.componentName == currentHandle.componentName) {
                        unregisterPhoneAccount(context, account)
                    }
                }
            }.onFailure { error ->
                Timber.w(error, "cleanupOwnPhoneAccounts failed")
                reportEventLog(context, "cleanupOwnPhoneAccounts failed: ${error.message}")
            }
        }

        /**
         * The handle pairs this service's component with phoneAccountId, and the account label is
         * the address string. An existing account with the same handle is removed first; if
         * registration then throws, all of this component's accounts are cleaned up and
         * registration is tried once more, and an exception from that second try escapes from
         * onFailure to the caller. The handle is returned even when no TelecomManager is available
         * and nothing was registered.
         */
        internal fun registerPhoneAccount(context: Context, address: Uri, phoneAccountId: String): PhoneAccountHandle {
            val handle = PhoneAccountHandle(
                ComponentName(context.packageName, TelecomConnectionService::class.java.name),
                phoneAccountId
            )
            val phoneAccount = PhoneAccount.builder(handle, address.toString())
                .setAddress(address)
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED)
                .addSupportedUriScheme("sip")
                .build()
            val telecomManager = context.getSystemService(TelecomManager::class.java)
            // Сначала принудительно удаляем аккаунт, если он уже есть
            unregisterPhoneAccount(context, handle)
            // Повторная попытка регистрации сама бросает исключение, если снова не удалась
            runCatching {
                telecomManager?.registerPhoneAccount(phoneAccount)
            }.onFailure { error ->
                Timber.w(error, "registerPhoneAccount failed, cleanup own self-managed accounts and retry")
                reportEventLog(context, "registerPhoneAccount failed: ${error.message}")
                cleanupOwnPhoneAccounts(context, telecomManager, handle)
                telecomManager?.registerPhoneAccount(phoneAccount)
            }

            return handle
        }

        /**
         * A null TelecomManager or null handle is not an error for the caller: it is only logged
         * and reported, and nothing is unregistered.
         */
        internal fun unregisterPhoneAccount(context: Context, phoneAccountHandle: PhoneAccountHandle?) {
            val telecomManager = context.getSystemService(TelecomManager::class.java)

            if (telecomManager != null) {
                if (phoneAccountHandle != null) {
                    telecomManager.unregisterPhoneAccount(phoneAccountHandle)
                } else {
                    val message = " unregisterPhoneAccount - account handle is null"
                    Timber.e(message)
                    reportEventLog(context, "unregisterPhoneAccount failed: account handle is null")
                }
            } else {
                val message = " unregisterPhoneAccount - telecom is null"
                Timber.e(message)
                reportEventLog(context, "unregisterPhoneAccount failed: telecom is null")
            }
        }

        /**
         * Uses the handle stored under EXTRA_PHONE_ACCOUNT_HANDLE when the connection was built; a
         * connection without it is still disconnected. The disconnect cause is set before destroy
         * so it is in place when the connection is torn down.
         */
        internal fun setConnectionDisconnected(context: Context, connection: TelecomConnection, cause: DisconnectCause) {
            connection.extras?.getParcelable<PhoneAccountHandle>(EXTRA_PHONE_ACCOUNT_HANDLE)?.let {
                unregisterPhoneAccount(context, it)
            }

            connection.setDisconnected(cause)
            connection.destroy()
        }

        /**
         * Passing null clears the listener; the caller must keep its own strong reference, or the
         * listener may be collected and requests will see none.
         */
        fun setListener(listener: ConnectionServiceListener?) {
            connectionServiceListener = listener?.let { WeakReference(it) }
        }
    }

}
