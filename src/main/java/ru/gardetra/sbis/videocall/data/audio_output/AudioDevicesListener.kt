package ru.gardetra.sbis.videocall.data.audio_output

/**
 * Получатель изменений в наборе подключённых аудиоустройств.
 */
interface AudioDevicesListener {

    /** Есть ли уже устройство типа [deviceType]. */
    fun hasDevice(deviceType: AudioDeviceConfig): Boolean

    /** Добавить устройство [deviceType] и сделать его текущим. */
    fun onAddAndSetDevice(deviceType: AudioDeviceConfig)

    /** Убрать устройство [deviceType]. */
    fun onRemoveDevice(deviceType: AudioDeviceConfig)

    /** Обновить состояние аудиоустройств. */
    fun onUpdateAudioDeviceState()
}
