package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType

/**
 * Модель действия "Выбор аудиовыхода" для панели кнопок, расположенной в круглой кнопке
 * @param deviceType тип выбранного устройства
 */
class RoundSelectAudioOutput(val deviceType: AudioDeviceType) : MenuOptionType()
