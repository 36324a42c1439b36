package ru.ralvitor.rttransport

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Initializes the transport while the process is in the foreground and finalizes it when the
 * process goes to the background.
 */
internal class RtTransportProcessLifecycleObserver(
    private val application: Application,
    private val transport: AbstractRtTransport,
    private val initParameters: InitParameters
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        transport.doInitialize(application, initParameters)
    }

    override fun onStop(owner: LifecycleOwner) {
        transport.doFinalize(application)
    }
}
