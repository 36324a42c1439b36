package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка добавления участника в звонок.
 */
object RoundAddParticipant : MenuOptionType()
