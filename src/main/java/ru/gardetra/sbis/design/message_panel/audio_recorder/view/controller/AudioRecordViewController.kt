package ru.gardetra.sbis.design.message_panel.audio_recorder.view.controller

/** Шаблон имени файла аудио сообщения. */
private const val AUDIO_MESSAGE_NAME_TEMPLATE = "AudioMessage-%1\$s.%2\$s"

/** Время анимации угасания. */
private const val FADE_OUT_ANIMATION_DURATION_MS = 100L
