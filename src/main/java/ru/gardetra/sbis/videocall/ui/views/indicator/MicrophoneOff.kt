package ru.gardetra.sbis.videocall.ui.views.indicator

/**
 * Индикатор выключенного микрофона.
 */
object MicrophoneOff : Indicator()
