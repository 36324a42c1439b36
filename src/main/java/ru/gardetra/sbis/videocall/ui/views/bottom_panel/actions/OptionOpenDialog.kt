package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Опция открытия переписки звонка.
 */
object OptionOpenDialog : MenuOptionType(), Option
