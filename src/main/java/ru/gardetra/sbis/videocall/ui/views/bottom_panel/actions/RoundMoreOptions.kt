package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Модель действия "Меню дополнительных действий" для панели кнопок, расположенной в круглой кнопке
 */
object RoundMoreOptions : MenuOptionType()
