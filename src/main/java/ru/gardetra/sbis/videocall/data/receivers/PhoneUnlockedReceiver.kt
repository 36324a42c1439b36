/*
 * Opens the call screen when the user dismisses a secure lock screen while a video call is still
 * at its incoming-notification stage and the client is not interactive. registerIfNotRegistered
 * must run first: it stores the client and listens for ACTION_USER_PRESENT on the application
 * context. unregister clears that state.
 */
package ru.gardetra.sbis.videocall.data.receivers

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider

class PhoneUnlockedReceiver : EntryPointBroadcastReceiver() {
    override fun onReady(context: Context, intent: Intent) {
        val keyguardManager: KeyguardManager? = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // Only a secure keyguard counts. With no KeyguardManager or an unsecured lock, nothing is
        // launched.
        if (keyguardManager?.isKeyguardSecure != true) return

        // Null before registerIfNotRegistered or after unregister, so early broadcasts do nothing.
        val callManagerNew = callManagerNew ?: return
        if (callManagerNew.callState == CallState.INCOMING_SHOW_NOTIFICATION && !callManagerNew.isInteractive) {
            context.startActivity(VideoCallFeatureImpl.getCallIntent(context))
        }
    }

    private var appContext: Context? = null
    private var callManagerNew: WebRtcClient? = null

    private var registered: Boolean = false

    fun registerIfNotRegistered(context: Context) {
        // The flag makes repeat calls no-ops, so the receiver is registered at most once per
        // register/unregister cycle.
        if (registered) return
        registered = true
        appContext = context.applicationContext
        callManagerNew = VideocallSingletonComponentProvider.get(context.applicationContext).callManager.rtcClient as WebRtcClient
        context.applicationContext.registerReceiver(this, IntentFilter(Intent.ACTION_USER_PRESENT))
    }

    fun unregister() {
        if (registered && appContext != null) {
            appContext!!.unregisterReceiver(this)
            appContext = null
            callManagerNew = null
            registered = false
        }
    }
}
