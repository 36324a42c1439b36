package ru.gardetra.sbis.webviewer_decl.data

/**
 * Тип кнопки навигации на панели WebView.
 */
enum class BackButtonType {
    /** Стрелка назад. */
    ARROW,

    /** Крестик закрытия. */
    CROSS,

    /** Без кнопки. */
    NONE
}
