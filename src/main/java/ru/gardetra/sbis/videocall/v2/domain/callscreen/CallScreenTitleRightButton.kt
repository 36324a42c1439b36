package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Тип кнопки в правой части заголовка экрана звонка.
 */
enum class CallScreenTitleRightButton {
    /** Кнопка динамика */
    SPEAKER
}
