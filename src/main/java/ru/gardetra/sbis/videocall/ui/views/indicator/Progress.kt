package ru.gardetra.sbis.videocall.ui.views.indicator

/**
 * Индикатор подключения участника.
 */
object Progress : Indicator()
