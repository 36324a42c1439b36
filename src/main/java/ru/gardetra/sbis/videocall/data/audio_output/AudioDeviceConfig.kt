/*
 * Models an audio output device as a type, an optional id and a name, with a user-selection flag
 * that equals and hashCode ignore; the companion presets carry only a type.
 */
package ru.gardetra.sbis.videocall.data.audio_output

data class AudioDeviceConfig(
    var deviceType: AudioDeviceType,
    var id: String? = null,
    var name: String = "",
    var selectedByUser: Boolean = false
) {
    /**
     * Copies type, id and name, while selectedByUser falls back to false.
     */
    constructor(config: AudioDeviceConfig) : this(deviceType = config.deviceType, id = config.id, name = config.name)

    // selectedByUser is not part of the device identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioDeviceConfig

        if (deviceType != other.deviceType) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceType.hashCode()
        // A null id hashes as 0.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    companion object {
        /**
         * Each preset has a null id and an empty name, so it equals any config of its type with
         * those values.
         */
        val WIRED_HEADSET = AudioDeviceConfig(AudioDeviceType.WIRED_HEADSET)
        val SPEAKER_PHONE = AudioDeviceConfig(AudioDeviceType.SPEAKER_PHONE)
        val EARPIECE = AudioDeviceConfig(AudioDeviceType.EARPIECE)
        val DEFAULT_BLUETOOTH = AudioDeviceConfig(AudioDeviceType.BLUETOOTH_HEADSET)
    }
}
