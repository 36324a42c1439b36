package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

/** Действие бутстраппера: запустить отсчёт [waitTime] секунд. */
internal data class StartTimer(val waitTime: Int)
