package ru.gardetra.sbis.widget_player.layout

/**
 * View, которой нужно знать, видна ли она на экране пользователя.
 */
interface VisibleOnScreenContentView {

    /** Обработчик появления на экране и ухода с него. */
    val screenPositionHandler: AttachDetachScreenViewHandler
}
