/*
 * Places a Telecom call for a CallInfo: place sends incoming calls to addIncoming and every other
 * direction to addOutgoing. Each path checks its preconditions, registers a phone account through
 * NativeCallAccounts, asks TelecomManager whether the call is permitted, and then hands over a
 * Bundle that carries the call id and the generation. The result is an Outcome. A Failed outcome
 * keeps the handle whenever the account was already registered before the refusal.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.annotation.RequiresApi

import javax.inject.Inject

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfoDirection

/** Размещает native-вызов через [TelecomManager]. */
class NativeCallPlacement @Inject constructor(
    context: Context,
    private val loginInterface: LoginInterface
) {

    /**
     * Only the application context is stored; the context passed to the constructor is not kept.
     */
    private val appContext = context.applicationContext

    fun isSupported(): Boolean = NativeCallAccounts.isSupported(appContext)

    @RequiresApi(Build.VERSION_CODES.O)
    fun place(call: CallInfo, generation: Int): Outcome {
        return when (call.callDirection) {
            CallInfoDirection.INCOMING -> addIncoming(call, generation)
            else -> addOutgoing(call, generation)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun addIncoming(call: CallInfo, generation: Int): Outcome {
        val manager = telecomManager()
        // The caller name is cut to its first 30 characters. A blank name such as "  " falls back
        // to the call id for the SIP address.
        val caller = call.title.take(PERSON_NAME_MAX_LENGTH)
        val address = sipUri(caller.ifBlank { call.id.toString() })
        val handle = NativeCallAccounts.register(appContext, address, phoneAccountId(call))
        // The handle is registered before the permission check, so a refusal still returns it
        // inside Failed.
        if (!manager.isIncomingCallPermitted(handle)) {
            return Outcome.Failed("Incoming call not permitted", handle)
        }

        val callExtras = callExtras(call, generation)
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, address)
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            putString("v2.caller_name", caller)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true)
            // Call id and generation go both at the top level and, as a copy, under the
            // incoming-call extras key; NativeCallSlot refuses a connection whose generation
            // differs from its own.
            putAll(callExtras)
            putBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS, Bundle(callExtras))
        }
        manager.addNewIncomingCall(handle, extras)
        return Outcome.Started(handle)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun addOutgoing(call: CallInfo, generation: Int): Outcome {
        // The outgoing path needs CALL_PHONE at run time. It stops before any account registration
        // if that permission is missing or if a call is already in progress.
        if (appContext.checkSelfPermission(android.Manifest.permission.CALL_PHONE) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            return Outcome.Failed("CALL_PHONE not granted")
        }

        val manager = telecomManager()
        if (manager.isInCall) return Outcome.Failed("TelecomManager.isInCall")

        // The outgoing address is always the call id, unlike the incoming path, which prefers the
        // caller name.
        val address = sipUri(call.id.toString())
        val handle = NativeCallAccounts.register(appContext, address, phoneAccountId(call))
        if (!manager.isOutgoingCallPermitted(handle)) {
            return Outcome.Failed("Outgoing call not permitted", handle)
        }

        val callExtras = callExtras(call, generation)
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            putAll(callExtras)
            putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, Bundle(callExtras))
        }
        manager.placeCall(address, extras)
        return Outcome.Started(handle)
    }

    private fun callExtras(call: CallInfo, generation: Int) = Bundle().apply {
        putString("v2.call_id", call.id.toString())
        putInt("v2.call_generation", generation)
    }

    /**
     * The account id is the logged-in person's id. It is the call id when there is no current
     * account or no personId.
     */
    private fun phoneAccountId(call: CallInfo): String = loginInterface.currentAccount?.personId
        ?: call.id.toString()

    /**
     * The scheme-specific part is the value itself.
     */
    private fun sipUri(value: String): Uri =
        Uri.fromParts(PhoneAccount.SCHEME_SIP, value, null)

    private fun telecomManager(): TelecomManager =
        appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    sealed interface Outcome {
        data class Started(val handle: PhoneAccountHandle) : Outcome
        data class Failed(val message: String, val handle: PhoneAccountHandle? = null) : Outcome
    }

    private companion object {
        /**
         * Maximum number of characters of the call title used as the caller name.
         */
        const val PERSON_NAME_MAX_LENGTH = 30
    }
}
