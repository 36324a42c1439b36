package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги пометок
 *
 * @property NOTE - заметка
 * @property IMPORTANT - важное
 * @property PLUS - плюс
 * @property RED - красный
 * @property GREEN - зеленый
 * @property BLUE - синий
 * @property YELLOW - желтый
 * @property CLOSE_EDITING - отказ от редактирования
 */
@Keep
public enum class MarksFlags(override val value: Long) : EnumWithValue {
    /**
     * Each value is a distinct power of two, so marks combine bitwise into one Long: IMPORTANT
     * plus RED gives 10.
     */
    NOTE(1L),
    IMPORTANT(2L),
    PLUS(4L),
    RED(8L),
    GREEN(16L),
    BLUE(32L),
    YELLOW(64L),
    CLOSE_EDITING(128L),

}
