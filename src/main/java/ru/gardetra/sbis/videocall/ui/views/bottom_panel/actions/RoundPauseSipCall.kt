package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/** Модель для круглой кнопки - поставить или снять с паузы sip звонок. */
class RoundPauseSipCall(
        val isCallOnPause: Boolean = false, isEnabled: Boolean = true
) : MenuOptionType(isEnabled)
