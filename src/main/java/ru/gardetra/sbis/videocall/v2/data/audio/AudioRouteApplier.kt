/*
 * Applies and inspects call audio routes through AudioManager. On Android S and above a route maps
 * to a set of device types and the first matching available communication device is selected;
 * older versions toggle the speakerphone and Bluetooth SCO flags instead. detectCurrent prefers
 * the communication device's type and falls back to headset, SCO and speakerphone checks. Headset
 * presence is read live on every call: wired from AudioManager outputs, Bluetooth from the HEADSET
 * profile state behind a runtime permission check. releaseHardware undoes whichever of the two
 * mechanisms apply uses.
 */
package ru.gardetra.sbis.videocall.v2.data.audio

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import timber.log.Timber

/** Android-применение маршрута через AudioManager / Bluetooth API. */
internal class AudioRouteApplier(private val appContext: Context) {

   private val audioManager: AudioManager =
      appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

   fun apply(route: AudioRoute) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) applyCommunicationDevice(route)
      else applyLegacy(route)
      Timber.tag(TAG).i("audioManager route %s", route)
   }

   /**
    * The fallback runs on pre-S versions, with no communication device, or for an unmapped device
    * type; wired is checked first, so wired plus Bluetooth yields WIRED_HEADSET.
    */
   fun detectCurrent(): AudioRoute =
      tryGetAudioRouteFromCommunicationDevice() ?: when {
         hasWiredHeadset() -> AudioRoute.WIRED_HEADSET
         hasBluetoothHeadset() || isLegacyBluetoothScoOn() -> AudioRoute.BLUETOOTH
         isLegacySpeakerphoneOn() -> AudioRoute.SPEAKER
         else -> AudioRoute.EARPIECE
      }

   /**
    * SPEAKER is always listed; the rest follow in the fixed order earpiece, wired, Bluetooth, each
    * only when currently present.
    */
   fun availableRoutes(): List<AudioRoute> = buildList {
      add(AudioRoute.SPEAKER)
      if (hasEarpiece()) add(AudioRoute.EARPIECE)
      if (hasWiredHeadset()) add(AudioRoute.WIRED_HEADSET)
      if (hasBluetoothHeadset()) add(AudioRoute.BLUETOOTH)
   }

   /**
    * False at the first missing step: permission, adapter, adapter enabled; only STATE_CONNECTED
    * counts, so a profile still connecting reports false.
    */
   fun hasBluetoothHeadset(): Boolean {
      if (!hasBluetoothPermission()) return false
      val adapter = bluetoothAdapter() ?: return false
      if (!adapter.isEnabled) return false
      return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
   }

   /**
    * Any output device whose type is in WIRED_TYPES counts, including USB devices and analog line
    * outputs.
    */
   fun hasWiredHeadset(): Boolean =
      audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { device ->
         device.type in WIRED_TYPES
      }

   fun releaseHardware() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         audioManager.clearCommunicationDevice()
      } else {
         stopSco()
      }
   }

   @RequiresApi(Build.VERSION_CODES.S)
   private fun applyCommunicationDevice(route: AudioRoute) {
      // WIRED_HEADSET and BLUETOOTH match several types, so the first device in the system's list
      // order wins.
      val target = audioManager.availableCommunicationDevices.firstOrNull { device ->
         device.type in communicationTypes(route)
      }
      // With no match the current device is left unchanged, yet apply returns normally and
      // AudioRouteAdapter still records and reports the route.
      if (target == null) {
         Timber.tag(TAG).w("no communication device for %s", route)
         return
      }
      // Skips the system call when the target is already the communication device.
      if (audioManager.communicationDevice?.id == target.id) return
      if (!audioManager.setCommunicationDevice(target)) {
         Timber.tag(TAG).w("setCommunicationDevice failed for %s id=%s", route, target.id)
      }
   }

   /**
    * Speaker is switched off before SCO starts, and SCO is stopped before speaker turns on.
    */
   private fun applyLegacy(route: AudioRoute) {
      when (route) {
         AudioRoute.BLUETOOTH -> {
            setSpeakerphoneOn(false)
            startSco()
         }

         AudioRoute.SPEAKER -> {
            stopSco()
            setSpeakerphoneOn(true)
         }

         // Earpiece and wired share identical settings here; this branch does nothing to tell them
         // apart.
         AudioRoute.EARPIECE,
         AudioRoute.WIRED_HEADSET,
         -> {
            stopSco()
            setSpeakerphoneOn(false)
         }
      }
   }

   private fun communicationTypes(route: AudioRoute): Set<Int> = when (route) {
      AudioRoute.SPEAKER -> setOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
      AudioRoute.EARPIECE -> setOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
      AudioRoute.WIRED_HEADSET -> WIRED_TYPES
      AudioRoute.BLUETOOTH -> BLUETOOTH_TYPES
   }

   private fun tryGetAudioRouteFromCommunicationDevice(): AudioRoute? {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
      val device = audioManager.communicationDevice ?: return null
      return toAudioRoute(device)
   }

   /**
    * An unmapped type gives null, sending detectCurrent to its legacy checks.
    */
   private fun toAudioRoute(device: AudioDeviceInfo): AudioRoute? = when (device.type) {
      AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> AudioRoute.SPEAKER
      AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> AudioRoute.EARPIECE
      in BLUETOOTH_TYPES -> AudioRoute.BLUETOOTH
      in WIRED_TYPES -> AudioRoute.WIRED_HEADSET
      else -> null
   }

   private fun bluetoothAdapter(): BluetoothAdapter? {
      val manager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
      return manager?.adapter
   }

   /**
    * Android S and above need BLUETOOTH_CONNECT; older versions check BLUETOOTH.
    */
   private fun hasBluetoothPermission(): Boolean {
      val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         Manifest.permission.BLUETOOTH_CONNECT
      } else {
         Manifest.permission.BLUETOOTH
      }
      return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED
   }

   private fun hasEarpiece(): Boolean =
      appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
         !DeviceConfigurationUtils.isTablet(appContext)

   @Suppress("DEPRECATION")
   private fun isLegacyBluetoothScoOn(): Boolean = audioManager.isBluetoothScoOn

   @Suppress("DEPRECATION")
   private fun isLegacySpeakerphoneOn(): Boolean = audioManager.isSpeakerphoneOn

   @Suppress("DEPRECATION")
   private fun setSpeakerphoneOn(on: Boolean) {
      // Writes only on a change of state.
      if (audioManager.isSpeakerphoneOn != on) audioManager.isSpeakerphoneOn = on
   }

   @Suppress("DEPRECATION")
   private fun startSco() {
      if (!hasBluetoothPermission()) return
      // Does nothing without permission or when SCO is already on.
      if (audioManager.isBluetoothScoOn) return
      audioManager.startBluetoothSco()
   }

   @Suppress("DEPRECATION")
   private fun stopSco() {
      if (!hasBluetoothPermission()) return
      if (!audioManager.isBluetoothScoOn) return
      audioManager.stopBluetoothSco()
      // Clears the SCO flag after stopping as well.
      audioManager.isBluetoothScoOn = false
   }

   private companion object {
      const val TAG = "Videocall.Audio"

      /**
       * Built once when the companion initializes, from the runtime SDK level; TYPE_USB_HEADSET
       * joins only on Android O and above.
       */
      val WIRED_TYPES = buildSet {
         add(AudioDeviceInfo.TYPE_WIRED_HEADSET)
         add(AudioDeviceInfo.TYPE_WIRED_HEADPHONES)
         add(AudioDeviceInfo.TYPE_USB_DEVICE)
         add(AudioDeviceInfo.TYPE_LINE_ANALOG)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            add(AudioDeviceInfo.TYPE_USB_HEADSET)
         }
      }

      /**
       * BLE headset and speaker types join only on Android S and above, matching where
       * communication devices are used.
       */
      val BLUETOOTH_TYPES = buildSet {
         add(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(AudioDeviceInfo.TYPE_BLE_HEADSET)
            add(AudioDeviceInfo.TYPE_BLE_SPEAKER)
         }
      }
   }
}
