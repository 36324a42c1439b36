/*
 * Records what attachToLifecycle registered, so detachFromLifecycle can undo it; a null NFC field
 * means no automatic NFC callbacks were registered.
 */
package ru.ralvitor.rttransport

import android.app.Application

internal data class LifecycleAutoApiData(val application: Application,
                                         val processLifecycleObserver: RtTransportProcessLifecycleObserver,
                                         val nfcLifecycleCallbacks: RtTransportNfcLifecycleCallbacks?)
