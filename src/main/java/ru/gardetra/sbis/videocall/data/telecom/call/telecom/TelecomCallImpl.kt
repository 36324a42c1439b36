/*
 * Runs calls through the Android Telecom framework on API 26+, on top of the shared call
 * processor. For an outgoing or incoming call it checks the app permission and registers a SIP
 * phone account for the profile. It then asks Telecom whether the call is permitted, hands the
 * listener to TelecomConnectionService and asks TelecomManager to place or add the call. The
 * service later returns a connection through the onReceiveConnectionInstance methods, which store
 * it as the current connection; accept and terminate actions are forwarded to it. terminateCall
 * drops the connection and clears both listeners.
 */
package ru.gardetra.sbis.videocall.data.telecom.call.telecom

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.telecom.Connection
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.annotation.RequiresApi

import java.util.UUID

import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.telecom.call.BaseCallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider
import ru.gardetra.sbis.videocall.data.utils.MemoryInfoUtils
import ru.gardetra.sbis.videocall.generated.ReportEventStatus

import timber.log.Timber

/**
 * Обработчик звонков для Android 26+ на основе ConnectionService
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class TelecomCallImpl(
    context: Context,
    rtcClient: WebRtcClient,

    /** tag контакта, для которого зарегистрируется аккаунт телефона */
    private val selfProfileId: String,

    userActivityService: UserActivityService?
) : BaseCallProcessor(context.applicationContext, rtcClient, userActivityService), TelecomCallConnectionProvider {

    /** Ссылка на соединение текущего звонка */
    private var telecomConnection: TelecomConnection? = null

    /**
     * Null until the service returns a connection, and again after terminateCall.
     */
    override val callConnection: Connection?
        get() = telecomConnection

    override fun launchOutgoingCallService(callType: CallType.Outgoing) {
        addNewTelecomOutgoingCall(callType)
    }

    override fun onIncomingCallConnected(callConfig: CallType.Incoming, callingPersonName: String) {
        // Any Exception thrown while registering the account or adding the call is turned into a
        // failure report flagged as a Telecom service error.
        try {
            Timber.d("%s: onIncomingCallConnected", TelecomCallImpl::class.java.name)

            addNewTelecomIncomingCall(callConfig, callingPersonName)
        } catch (e: Exception) {
            onIncomingCallConnectionFailed(
                callConfig = callConfig,
                failedReason = e.stackTraceToString(),
                isTelecomConnectionServiceError = true
            )
        }
    }

    override fun onIncomingCallConnectionFailed(
        callConfig: CallType.Incoming,
        failedReason: String?,
        isTelecomConnectionServiceError: Boolean
    ) {
        Timber.d("%s: onIncomingCallConnectionFailed", TelecomCallImpl::class.java.name)

        // The reason is written to the event log even when no listener is set.
        reportEventLog("onIncomingCallConnectionFailed: $failedReason", ReportEventStatus.ERROR)

        // With a null reason, the class name is passed to the listener as the reason.
        connectionServiceListener?.onCreateIncomingConnectionFailed(
            reason = failedReason ?: TelecomCallImpl::class.java.name,
            isTelecomConnectionServiceError = isTelecomConnectionServiceError
        )
    }

    override fun onReceiveConnectionInstanceForIncoming(connection: CallConnection) {
        Timber.d("%s: onReceiveConnectionInstance", TelecomCallImpl::class.java.name)

        // The as? cast stores null for a connection that is not a TelecomConnection, which makes
        // later accept and terminate calls do nothing.
        this.telecomConnection = connection as? TelecomConnection
    }

    override fun onReceiveConnectionInstanceForOutgoing(connection: CallConnection) {
        Timber.d("%s: onReceiveConnectionInstance", TelecomCallImpl::class.java.name)

        this.telecomConnection = connection as? TelecomConnection
        // The !! requires the cast above to have succeeded; with any other connection type this
        // line throws.
        client.startOutgoingCall(this.telecomConnection!!.callType)
    }

    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        // The base processor handles the accept before it is forwarded to the connection, if one
        // is held.
        super.acceptCall(room, videoEnabled)
        telecomConnection?.acceptCall(room, videoEnabled)
    }

    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        // Unlike acceptCall, this skips the base processor and does nothing when no connection is
        // held.
        telecomConnection?.acceptCallWithStartActivity(conversationId, videoEnabled)
    }

    override fun terminateCall() {
        Timber.d("%s: terminateCall", TelecomCallImpl::class.java.name)

        try {
            telecomConnection?.let {
                it.onCallTerminated()

                // Marks the connection disconnected with a LOCAL cause, after it has been told the
                // call ended.
                TelecomConnectionService.setConnectionDisconnected(appContext, it, DisconnectCause(DisconnectCause.LOCAL))
                telecomConnection = null
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // The finally block runs even when disconnecting threw. It clears the base state, the
            // service listener, the connection and this processor's listener, so nothing from the
            // ended call carries over.
            super.terminateCall()

            TelecomConnectionService.setListener(null)
            telecomConnection = null
            setListener(null)
        }
    }

    @Suppress("MissingPermission")
    private fun addNewTelecomIncomingCall(callConfig: CallType.Incoming, callingPersonName: String) {
        // Without MANAGE_OWN_CALLS the call is not added and the listener is not told; only an
        // error event is logged.
        if (appContext.checkSelfPermission(android.Manifest.permission.MANAGE_OWN_CALLS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // The caller's name becomes the SIP address part, cut to 30 characters: a 45-character
            // name keeps its first 30.
            val phoneNumber = callingPersonName.take(PERSON_NAME_MAX_LENGTH)
            val phoneUri = Uri.fromParts(
                PhoneAccount.SCHEME_SIP, phoneNumber, null
            )

            // An account is registered for every call, using this call's address and the profile
            // id.
            val phoneAccountHandle = TelecomConnectionService.registerPhoneAccount(appContext, phoneUri, selfProfileId)

            val extras = Bundle().apply {
                putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, phoneUri)
                putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
                putString("CALLING_PERSON_NAME_INTENT_KEY", phoneNumber)
                putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)
                putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, Bundle().apply {
                    // The room id travels in the nested incoming extras, which Telecom passes to
                    // the connection service when it creates the connection.
                    putSerializable("ROOM_ID_INTENT_KEY", callConfig.conversationId)
                })
            }

            val telecomManager = appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // A check that throws RemoteException or RuntimeException counts as permitted.
            val incomingCallPermitted =
                isIncomingCallPermittedOrAssumeYes(telecomManager, phoneAccountHandle)
            Timber.d("is incoming call permitted = $incomingCallPermitted")
            if (!incomingCallPermitted) {
                onIncomingCallConnectionFailed(
                    callConfig = callConfig,
                    failedReason = "Incoming Call Not Permitted",
                    isTelecomConnectionServiceError = true
                )
                return
            }

            Timber.d("Incoming data extras: $extras")
            val memoryInfo = MemoryInfoUtils.getMemorySnapshotForLog(appContext)
            reportEventLog(memoryInfo, ReportEventStatus.INFO)
            reportEventLog(
                "Add callback and start new incoming call. Callback $connectionServiceListener",
                ReportEventStatus.INFO
            )
            // The listener is set on the service before addNewIncomingCall, so it is already in
            // place when Telecom calls back to create the connection.
            TelecomConnectionService.setListener(connectionServiceListener)
            telecomManager.addNewIncomingCall(phoneAccountHandle, extras)
        } else {
            reportEventLog("Permission MANAGE_OWN_CALLS not granted", ReportEventStatus.ERROR)
        }
    }

    @Suppress("MissingPermission")
    private fun addNewTelecomOutgoingCall(callConfig: CallType.Outgoing) {
        if (appContext.checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val telecomManager = appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // Any ongoing call on the device stops a new one from being placed; this is reported
            // before any account is registered.
            if (telecomManager.isInCall) {
                connectionServiceListener?.onCreateOutgoingConnectionFailed(
                    reasonForLogs = "TelecomManager.isInCall=true before placeCall",
                    isTelecomConnectionIssue = true
                )
                return
            }

            // The conversation UUID, as a string, is the SIP address of the outgoing call.
            val phoneNumber = callConfig.conversationId
            val phoneUri = Uri.fromParts(
                PhoneAccount.SCHEME_SIP, phoneNumber.toString(), null
            )

            val phoneAccountHandle = TelecomConnectionService.registerPhoneAccount(appContext, phoneUri, selfProfileId)

            val extras = Bundle().apply {
                putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle)
                // Идентификатор комнаты передаётся в extras исходящего звонка.
                putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, Bundle().apply {
                    putSerializable("ROOM_ID_INTENT_KEY", callConfig.conversationId)
                })
            }

            // Only a permitted account gets the listener set and placeCall made; a refusal is
            // reported without touching the service listener.
            val enabled = telecomManager.isOutgoingCallPermitted(phoneAccountHandle)
            if (enabled) {
                Timber.d("is outgoing call permitted = $enabled")
                TelecomConnectionService.setListener(connectionServiceListener)
                telecomManager.placeCall(phoneUri, extras)
            } else {
                connectionServiceListener?.onCreateOutgoingConnectionFailed(
                    reasonForLogs = "Outgoing Call Not Permitted",
                    isTelecomConnectionIssue = true
                )
            }
        } else {
            connectionServiceListener?.onCreateOutgoingConnectionFailed(
                reasonForLogs = "CALL_PHONE permissions denied",
                isTelecomConnectionIssue = true
            )
        }
    }

    /**
     * Returns Telecom's answer, or true when the check fails with a RemoteException or
     * RuntimeException; any other Throwable, such as an Error, is rethrown.
     */
    private fun isIncomingCallPermittedOrAssumeYes(
        tm: TelecomManager,
        accountHandle: PhoneAccountHandle
    ): Boolean = try {
        tm.isIncomingCallPermitted(accountHandle)
    } catch (t: Throwable) {
        if (t is RemoteException || t is RuntimeException) {
            // Сбой проверки не должен мешать приёму звонка.
            logIncomingCallPermissionCheckFailed(t)
            true
        } else {
            throw t
        }
    }

    /**
     * The failure is logged to Timber as a warning and to the event report at INFO level with the
     * full stack trace, since the incoming call still goes ahead.
     */
    private fun logIncomingCallPermissionCheckFailed(ex: Throwable) {
        Timber.w(ex, "isIncomingCallPermitted crashed, continue addNewIncomingCall")
        reportEventLog(
            "isIncomingCallPermitted failed, continue addNewIncomingCall: ${ex.stackTraceToString()}",
            ReportEventStatus.INFO
        )
    }

    private companion object {
        /**
         * Максимальная длина имени контакта, для которого регистрируется аккаунт телефона
         */
        const val PERSON_NAME_MAX_LENGTH = 30
    }
}
