package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout

/**
 * Значение для установки drawablePadding в dp на кнопку отправить в виде смайла.
 */
private const val SMILE_DRAWABLE_PADDING_DP = 1
