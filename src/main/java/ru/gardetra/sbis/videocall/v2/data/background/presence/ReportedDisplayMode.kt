package ru.gardetra.sbis.videocall.v2.data.background.presence

/** Режим экрана звонка, который сообщается уведомителю (в PiP не сообщается). */
internal enum class ReportedDisplayMode { FullScreen, Compact }
