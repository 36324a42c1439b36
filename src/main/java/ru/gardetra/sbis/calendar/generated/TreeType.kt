package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Тип центра затрат.
 */
@Keep
enum class TreeType {

    /**
     * Лист дерева.
     */
    LEAVES, // Лист дерева

    /**
     * Все.
     */
    ALL, // Все
}
