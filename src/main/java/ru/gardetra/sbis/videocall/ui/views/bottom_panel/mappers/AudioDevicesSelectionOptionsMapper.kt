package ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings

/**
 * Преобразование внутренней модели опций устройств в модель для вью ([AudioDevicesSelectionSettings.SelectionOption])
 */
internal class AudioDevicesSelectionOptionsMapper {

    /**
     * Keeps input order and size; an empty list gives an empty list. The device type serves as the
     * key for the default icon and name, while the device's own name goes to
     * nameOrDescription.
     */
    operator fun invoke(models: List<AudioDeviceConfig>): List<AudioDevicesSelectionSettings.SelectionOption> {
        return models.map {
            AudioDevicesSelectionSettings.SelectionOption(
                deviceType = it.deviceType,
                id = it.id,
                icon = AudioDevicesSelectionSettings.iconByType(deviceType = it.deviceType),
                typeName = AudioDevicesSelectionSettings.nameByType(deviceType = it.deviceType),
                nameOrDescription = it.name
            )
        }
    }
}
