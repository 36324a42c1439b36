package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Опция включения/выключения видео всех участников.
 *
 * @property initValue текущее состояние: true - видео участников включено.
 */
class OptionEnableAllVideos(val initValue: Boolean) : MenuOptionType(), Option
