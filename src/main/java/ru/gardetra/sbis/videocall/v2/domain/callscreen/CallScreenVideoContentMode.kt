package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Режим отображения ролика на экране звонка.
 */
enum class CallScreenVideoContentMode {

    /**
     * Растянуть на весь доступный прямоугольник с обрезкой.
     */
    ASPECT_FILL,

    /**
     * Вписать целиком, с letterbox.
     */
    ASPECT_FIT
}
