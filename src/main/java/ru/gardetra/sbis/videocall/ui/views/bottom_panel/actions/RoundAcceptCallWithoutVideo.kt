package ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions

/** Модель для круглой кнопки - принять звонок без видео. */
class RoundAcceptCallWithoutVideo(
        val isAccent: Boolean = false
) : MenuOptionType()
