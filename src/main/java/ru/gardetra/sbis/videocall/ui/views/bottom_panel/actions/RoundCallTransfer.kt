package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/** Модель действия "Переадресация" для панели кнопок, расположенной в круглой кнопке */
object RoundCallTransfer : MenuOptionType()
