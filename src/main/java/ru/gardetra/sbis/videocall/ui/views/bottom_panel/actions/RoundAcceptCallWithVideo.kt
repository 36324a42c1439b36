package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка принятия входящего звонка с видео.
 */
object RoundAcceptCallWithVideo : MenuOptionType()
