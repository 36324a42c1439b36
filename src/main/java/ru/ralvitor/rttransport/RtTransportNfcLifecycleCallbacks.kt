package ru.ralvitor.rttransport

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Auto NFC handling: the resumed activity gets the NFC foreground dispatch, and the NFC intent it
 * was started or resumed with is handled; the dispatch ends when it pauses.
 */
internal class RtTransportNfcLifecycleCallbacks(
    application: Application,
    private val transport: AbstractRtTransport
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        transport.doEnableNfcForegroundDispatch(activity)
        activity.intent?.let { transport.doHandleNfcIntent(it) }
    }

    override fun onActivityPaused(activity: Activity) {
        transport.doDisableNfcForegroundDispatch(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
