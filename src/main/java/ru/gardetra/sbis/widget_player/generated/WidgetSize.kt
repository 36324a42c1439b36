package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep

//
//  Размеры виджетов
//
@Keep
enum class WidgetSize {
    /**
     * Extra Small
     */
    XS,
    /**
     * Small
     */
    S,
    /**
     * Medium
     */
    M,
    /**
     * Large
     */
    L
}
