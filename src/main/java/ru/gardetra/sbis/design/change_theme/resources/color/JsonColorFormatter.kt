package ru.gardetra.sbis.design.change_theme.resources.color

/**
 * Класс отвечает за обработку входных данных цвета из жсона в формат удобный для работы с цветовой моделью определенного
 * порядка.
 */
public interface JsonColorFormatter {

    /**
     * Форматирует имя цвета в соответствии с типом цветовой модели.
     *
     * @param colorName - название цвета, которое нужно отформатировать
     * @return отформатированное название цвета
     */
    public fun formatName(colorName: String): String

    /**
     * Форматирует значение цвета.
     *
     * @param colorValue - значение цвета, которое нужно отформатировать
     * @return отформатированное значение цвета.
     */
    public fun formatValue(colorValue: Any?): Int?
}
