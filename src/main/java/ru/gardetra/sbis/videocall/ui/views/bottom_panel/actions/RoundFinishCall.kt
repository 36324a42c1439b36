package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка завершения звонка.
 */
object RoundFinishCall : MenuOptionType()
