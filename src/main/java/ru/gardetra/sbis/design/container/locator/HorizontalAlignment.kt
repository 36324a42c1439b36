package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание плавающего контейнера по горизонтали.
 * @see AnchorHorizontalLocator
 * @see ScreenHorizontalLocator
 */
enum class HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    /**
     * Преобразование в выравнивание в локаторе.
     */
    internal fun toLocatorAlignment() = when (this) {
        LEFT -> LocatorAlignment.START
        RIGHT -> LocatorAlignment.END
        CENTER -> LocatorAlignment.CENTER
    }
}
