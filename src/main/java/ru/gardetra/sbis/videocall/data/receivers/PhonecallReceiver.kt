/*
 * Watches the phone's regular calls and tells an OnPhoneCallEventConsumer when to pause, hold or
 * resume the app's video call. Outgoing-call and PHONE_STATE broadcasts reach onReady, which maps
 * the state string to a TelephonyManager constant. onCallStateChanged compares that constant with
 * lastState to infer missed, answered, started and ended calls. registerIfNeeded seeds lastState
 * from the current call state, so the first broadcast is compared against the real state.
 */
package ru.gardetra.sbis.videocall.data.receivers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils

import java.util.Objects

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer

import timber.log.Timber

class PhonecallReceiver : EntryPointBroadcastReceiver() {

    private var listener: OnPhoneCallEventConsumer? = null
    private var appContext: Context? = null

    private var lastState: Int = 0

    private var isIncoming: Boolean = false

    override fun onReady(context: Context, intent: Intent) {
        // An outgoing-call broadcast only marks the call as outgoing. The OFFHOOK state that
        // follows is what reports it.
        if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            isIncoming = false
        } else {
            val stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            if (TextUtils.isEmpty(stateStr)) {
                return
            }
            // An unrecognised state string keeps 0, which is the value of CALL_STATE_IDLE, so it
            // is handled as idle.
            var state = 0
            if (stateStr == TelephonyManager.EXTRA_STATE_IDLE) {
                state = TelephonyManager.CALL_STATE_IDLE
            } else if (stateStr == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                state = TelephonyManager.CALL_STATE_OFFHOOK
            } else if (stateStr == TelephonyManager.EXTRA_STATE_RINGING) {
                state = TelephonyManager.CALL_STATE_RINGING
            }
            onCallStateChanged(state)
        }
    }

    private fun onCallStateChanged(state: Int) {
        // Repeated broadcasts of the same state are ignored, so each transition is handled once.
        if (lastState == state) return

        when (state) {
            // Going idle straight from ringing means the call was never answered. For example,
            // RINGING then IDLE gives callMissed, while RINGING, OFFHOOK, IDLE gives
            // incomingCallEnded.
            TelephonyManager.CALL_STATE_IDLE -> if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                callMissed()
            } else if (isIncoming) {
                incomingCallEnded()
            } else {
                outgoingCallEnded()
            }
            // Off-hook with no ring just before it is treated as an outgoing call.
            TelephonyManager.CALL_STATE_OFFHOOK -> if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                isIncoming = false
                outgoingCallStarted()
            } else {
                isIncoming = true
                incomingCallAnswered()
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                incomingCallReceived()
            }
        }
        // Updated only after dispatch, so the branches above still see the previous state.
        lastState = state
    }

    private fun callMissed() {
        Timber.d("MissedCall")
        resumeCall()
    }

    // Звонок принят
    private fun incomingCallAnswered() {
        Timber.d("IncomingCallAnswered")
        //поставим на паузу текущий звонок
        listener?.holdSabyVideoCall()
    }

    private fun incomingCallEnded() {
        Timber.d("IncomingCallEnded")
        resumeCall()
    }

    private fun incomingCallReceived() {
        Timber.d("IncomingCallReceived")
        listener?.pauseSabyVideoCall()
    }

    private fun outgoingCallEnded() {
        Timber.d("OutgoingCallEnded")
        resumeCall()
    }

    private fun outgoingCallStarted() {
        Timber.d("OutgoingCallStarted")
        listener?.pauseSabyVideoCall()
        listener?.holdSabyVideoCall()
    }

    private fun resumeCall() {
        // Отложить подключение к видеозвонку на несколько миллисекунд, чтобы звонок
        // правильно закрылся на стороне телефонной системы
        val handler = Handler()
        // Handler() binds to the calling thread's looper. The listener is read when the delay
        // ends, so an unregister within the 750 ms means the video call is not resumed.
        handler.postDelayed({ listener?.resumeSabyVideoCall() }, 750)
    }

    fun registerIfNeeded(context: Context, listener: OnPhoneCallEventConsumer) {
        //Уже был зарегистрирован
        if (this.listener != null) return

        // A non-null listener marks the receiver as registered, and the early return above depends
        // on it.
        this.listener = Objects.requireNonNull(listener)
        this.appContext = Objects.requireNonNull(context).applicationContext

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL)

        val telephony = appContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        filter.addAction("android.intent.action.PHONE_STATE")
        lastState = telephony.callState

        appContext!!.registerReceiver(this, filter)
    }

    fun unregister() {
        // Clearing the listener makes repeat calls no-ops and lets registerIfNeeded register
        // again.
        if (listener == null) return
        listener = null
        appContext?.unregisterReceiver(this)
        appContext = null
    }
}
