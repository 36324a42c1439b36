package ru.gardetra.sbis.videocall.v2.data.audio

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute

/**
 * Следит за подключением и отключением гарнитур (Bluetooth и проводных) и сообщает о них [listener]
 * с эпохой, переданной в [register].
 */
internal class AudioDeviceWatchers(
   context: Context,
   private val listener: Listener,
) {

   /** Получатель событий подключения и отключения устройств. */
   interface Listener {
      fun onDeviceConnected(epoch: Long, route: AudioRoute)
      fun onDeviceDisconnected(epoch: Long, route: AudioRoute)
   }

   private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
   private var callback: AudioDeviceCallback? = null

   /** Начинает слежение; повторный вызов заменяет прежнюю подписку. */
   fun register(epoch: Long) {
      unregister()
      // The framework also reports the devices already present right after registration.
      val deviceCallback = object : AudioDeviceCallback() {
         override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            addedDevices.routes().forEach { listener.onDeviceConnected(epoch, it) }
         }

         override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            removedDevices.routes().forEach { listener.onDeviceDisconnected(epoch, it) }
         }
      }
      callback = deviceCallback
      audioManager.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
   }

   /** Прекращает слежение. */
   fun unregister() {
      callback?.let(audioManager::unregisterAudioDeviceCallback)
      callback = null
   }

   private fun Array<out AudioDeviceInfo>.routes(): List<AudioRoute> =
      filter { it.isSink }.mapNotNull { it.toRoute() }.distinct()

   private fun AudioDeviceInfo.toRoute(): AudioRoute? = when (type) {
      AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> AudioRoute.BLUETOOTH
      AudioDeviceInfo.TYPE_WIRED_HEADSET,
      AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
      AudioDeviceInfo.TYPE_USB_DEVICE,
      AudioDeviceInfo.TYPE_LINE_ANALOG -> AudioRoute.WIRED_HEADSET
      else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && type == AudioDeviceInfo.TYPE_USB_HEADSET) {
         AudioRoute.WIRED_HEADSET
      } else {
         null
      }
   }
}
