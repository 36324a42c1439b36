/*
 * Moves an active call's audio to the earpiece, speaker, Bluetooth or a wired headset, using one
 * of two platform mechanisms. apply is the only entry point. On API 34+ it looks for a matching
 * CallEndpoint among the endpoints the connection last cached and requests a switch. On older
 * versions it maps the route to a CallAudioState constant and calls the deprecated setAudioRoute.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom

import android.content.Context
import android.os.Build
import android.os.OutcomeReceiver
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import timber.log.Timber

/**
 * Маршрутизация звука для активного [NativeCallConnection] через платформенный
 * [android.telecom.Connection]:
 *  * API 34+ — [NativeCallConnection.requestCallEndpointChange] с результатом в главном потоке;
 *  * API 26–33 — устаревший [NativeCallConnection.setAudioRoute].
 */
internal class NativeCallAudioRouter(private val appContext: Context) {

    /** Возвращает `false`, только если на API 34+ нет подходящего эндпоинта. */
    @RequiresApi(Build.VERSION_CODES.O)
    fun apply(connection: NativeCallConnection, route: AudioRoute): Boolean {
        // On API 34+ the result depends on the cached endpoint list. Below that, every route
        // returns true, because setAudioRoute gives no feedback here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            applyCallEndpoint(connection, route)
        } else {
            connection.setAudioRoute(toCallAudioRoute(route))
            Timber.tag("Videocall.Telecom").i("setAudioRoute %s", route)
            true
        }
    }

    @Suppress("DEPRECATION")
    private fun toCallAudioRoute(route: AudioRoute): Int = when (route) {
        AudioRoute.EARPIECE -> CallAudioState.ROUTE_EARPIECE
        AudioRoute.SPEAKER -> CallAudioState.ROUTE_SPEAKER
        AudioRoute.BLUETOOTH -> CallAudioState.ROUTE_BLUETOOTH
        AudioRoute.WIRED_HEADSET -> CallAudioState.ROUTE_WIRED_HEADSET
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Suppress("DEPRECATION")
    private fun applyCallEndpoint(connection: NativeCallConnection, route: AudioRoute): Boolean {
        val endpointType = route.toCallEndpointType()
        // availableEndpoints holds only what Telecom last reported. Before the first
        // onAvailableCallEndpointsChanged it is empty, so every route returns false.
        val target = connection.availableEndpoints()
            .firstOrNull { it.endpointType == endpointType }
        if (target == null) {
            Timber.tag("Videocall.Telecom").w("no CallEndpoint for %s", route)
            return false
        }
        // No request is made when the current endpoint already has the wanted type. For example,
        // asking for SPEAKER while already on the speaker returns true at once.
        if (connection.currentCallEndpoint.endpointType == endpointType) return true
        // The switch is asynchronous and its outcome only reaches the log on the main thread. The
        // true returned below means the request was sent, not that the audio moved.
        connection.requestCallEndpointChange(
            target,
            ContextCompat.getMainExecutor(appContext),
            object : OutcomeReceiver<Void, CallEndpointException> {
                override fun onResult(result: Void?) {
                    Timber.tag("Videocall.Telecom").i("call endpoint %s", route)
                }

                override fun onError(error: CallEndpointException) {
                    Timber.tag("Videocall.Telecom").w(
                        error,
                        "requestCallEndpointChange failed %s",
                        route
                    )
                }
            }
        )
        return true
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Suppress("DEPRECATION")
    private fun AudioRoute.toCallEndpointType(): Int = when (this) {
        AudioRoute.EARPIECE -> CallEndpoint.TYPE_EARPIECE
        AudioRoute.SPEAKER -> CallEndpoint.TYPE_SPEAKER
        AudioRoute.BLUETOOTH -> CallEndpoint.TYPE_BLUETOOTH
        AudioRoute.WIRED_HEADSET -> CallEndpoint.TYPE_WIRED_HEADSET
    }
}
