package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Код формы выбора.
 */
@Keep
enum class ExtDaysSelectedCode {
    /**
     * not selected.
     */
    NONE,

    /**
     * Обведён в прямоугольник.
     */
    RECTANGLE,

    /**
     * Обведён в прямоугольник с галочкой.
     */
    CHECK_MARK,
}
