package ru.gardetra.sbis.videocall.camera

/** Общий тег логов модуля камеры. */
internal object CameraLog {
    /** Тег в logcat, например `adb logcat -s Videocall.Camera`. */
    const val TAG: String = "Videocall.Camera"
}
