package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание плавающего контейнера с учетом якоря по вертикали
 * @see AnchorVerticalLocator
 */
enum class VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    /**
     * Преобразование в предполагаемое выравнивание в локаторе
     * @return выравнивание
     */
    internal fun toLocatorAlignment() = when (this) {
        // Top is the start of the vertical axis and bottom is its end.
        TOP -> LocatorAlignment.START
        BOTTOM -> LocatorAlignment.END
        CENTER -> LocatorAlignment.CENTER
    }
}
