package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Тип цветовой схемы документа
 */
@Keep
enum class ColorSchemeType { 
    /**
     * Без цветового выделения
     */
    BLACK,
    /**
     * Красный
     */
    RED,
    /**
     * Зеленый
     */
    GREEN,
    /**
     * Фиолетовый
     */
    BLUE,
    /**
     * Синий
     */
    BLUE_LIGHT,
    /**
     * Серый
     */
    GREY
}
