package ru.gardetra.sbis.videocall.camera.decl

/** Сторона камеры. */
enum class CameraFacing {
    /** Фронтальная. */
    FRONT,
    /** Задняя. */
    BACK,
}
