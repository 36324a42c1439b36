package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка включения/выключения микрофона.
 *
 * @property initValue текущее состояние: true - микрофон включен.
 */
class RoundEnableMicrophone(val initValue: Boolean) : MenuOptionType()
