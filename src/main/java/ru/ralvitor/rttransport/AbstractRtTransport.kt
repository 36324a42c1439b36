package ru.ralvitor.rttransport

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * [RtTransport] with the steps that both its public calls and its lifecycle helpers
 * ([RtTransportProcessLifecycleObserver], [RtTransportNfcLifecycleCallbacks]) run.
 */
abstract class AbstractRtTransport : RtTransport {
    internal abstract fun doEnableNfcForegroundDispatch(activity: Activity): Boolean

    internal abstract fun doDisableNfcForegroundDispatch(activity: Activity): Boolean

    internal abstract fun doInitialize(context: Context, initParameters: InitParameters): Boolean

    internal abstract fun doFinalize(context: Context)

    internal abstract fun doHandleNfcIntent(intent: Intent): Boolean
}
