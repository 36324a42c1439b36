package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка отклонения входящего звонка.
 */
object RoundRejectIncomingCall : MenuOptionType()
