package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/**
 * Модель действия "Настройка виртуального фона"
 */
object OptionSelectVirtualBackground : MenuOptionType(), Option
