package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка включения/выключения своего видео.
 *
 * @property initValue текущее состояние: true - видео включено.
 */
class RoundEnableVideo(val initValue: Boolean) : MenuOptionType()
