package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Цвета выводимого текста.
 */
@Keep
enum class TextColor {
    /** Цвет текста по умолчанию. */
    DEFAULT,

    /** Цвет как в списке исполнений. */
    EXECUTION_LIST
}
