package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/** Модель действия "Отклонить с сообщением" для панели кнопок, расположенной в круглой кнопке */
object RoundRejectWithMessage : MenuOptionType()
