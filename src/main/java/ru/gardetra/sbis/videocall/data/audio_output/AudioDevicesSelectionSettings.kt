/*
 * Describes the audio output choices offered for selection in a video call, as a serializable list
 * of options. It also maps each AudioDeviceType to the font icon and string resource shown for
 * that type. The mappings have no else branch, so a new AudioDeviceType constant will not compile
 * until both mappings cover it.
 */
package ru.gardetra.sbis.videocall.data.audio_output

import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.R

class AudioDevicesSelectionSettings(val items: List<SelectionOption>) :
    Serializable {

    /**
     * isSeparatorVisible is declared in the class body rather than the constructor, so equals,
     * hashCode, copy and toString ignore it. Two options that differ only in separator visibility
     * compare equal.
     */
    data class SelectionOption(
        var deviceType: AudioDeviceType,
        var id: String? = null,
        var icon: SabyFontIcon? = null,
        @StringRes
        val typeName: Int,
        val nameOrDescription: String = ""
    ) : Serializable {
        /** Показывать ли разделитель под опцией в списке. */
        var isSeparatorVisible: Boolean = false
    }

    companion object {
        /**
         * Chooses the icon by type. For example, BLUETOOTH_HEADSET gives SabyIcon.Icon.bluetooth.
         */
        internal fun iconByType(deviceType: AudioDeviceType): SabyFontIcon =
            when (deviceType) {
                AudioDeviceType.SPEAKER_PHONE -> SabyIcon.Icon.soundMax
                AudioDeviceType.WIRED_HEADSET -> SabyIcon.Icon.headphone
                AudioDeviceType.BLUETOOTH_HEADSET -> SabyIcon.Icon.bluetooth
                AudioDeviceType.EARPIECE -> SabyIcon.Icon.phoneCell
            }

        @StringRes
        internal fun nameByType(deviceType: AudioDeviceType): Int =
            when (deviceType) {
                AudioDeviceType.SPEAKER_PHONE -> R.string.video_call_audio_devices_speaker_selection_item
                AudioDeviceType.WIRED_HEADSET -> R.string.video_call_audio_devices_headset_selection_item
                AudioDeviceType.BLUETOOTH_HEADSET -> R.string.video_call_audio_devices_bluetooth_selection_item
                AudioDeviceType.EARPIECE -> R.string.video_call_audio_devices_earpiece_selection_item
            }
    }

}
