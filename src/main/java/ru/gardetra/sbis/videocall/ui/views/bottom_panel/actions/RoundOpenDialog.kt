package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Кнопка открытия переписки звонка.
 */
object RoundOpenDialog : MenuOptionType()
