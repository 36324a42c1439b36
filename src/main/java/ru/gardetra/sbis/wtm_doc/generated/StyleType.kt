package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип элемента графика
 */
@Keep
enum class StyleType {
    /** Обычный элемент графика с одним объектом */
    SINGLE,
    /** Не пересекающийся элемент графика с двумя объектами */
    DOUBLE,
    /** Не пересекающийся элемент графика с тремя объектами */
    MULTI,
    /**
     * Inserting or reordering constants here changes the ordinal of every later one.
     */
    HIDDEN
}
