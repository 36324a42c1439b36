/*
 * Turns route and proximity updates from AudioRouteAdapter into ControllerEvent objects sent
 * through ControllerEventSender. Route changes pass through toAudioOutputType; a route without a
 * mapping is logged and dropped, so the sender sees no event for it. Proximity changes are
 * forwarded as they are.
 */
package ru.gardetra.sbis.videocall.v2.data.audio

import javax.inject.Inject
import ru.gardetra.sbis.videocall.generated.AudioOutputType
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import timber.log.Timber

/** Отдаёт смены аудио-маршрута и proximity в ControllerEventSender. */
internal class AudioRouteNotifier @Inject constructor(
   private val sender: ControllerEventSender,
) {

   fun outputChanged(route: AudioRoute) {
      // A null mapping leaves outputChanged through the run block before anything is sent.
      val type: AudioOutputType = route.toAudioOutputType() ?: run {
         Timber.tag(TAG).w("skip AudioOutputChanged, no generated type for %s", route)
         return
      }
      Timber.tag(TAG).i("AudioOutputChanged %s", route)
      sender.send(ControllerEvent.AudioOutputChanged(type))
   }

   /**
    * Unlike outputChanged, nothing here filters values; the adapter drops only stale-generation
    * callbacks.
    */
   fun proximityChanged(isNear: Boolean) {
      Timber.tag(TAG).d("ProximityStateChanged near=%s", isNear)
      sender.send(ControllerEvent.ProximityStateChanged(isNear))
   }

   private companion object {
      const val TAG = "Videocall.Audio"
   }
}
