package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/** Модель для типа меню опций в момент звонка. */
sealed class MenuOptionType(val isEnabled: Boolean = true)
