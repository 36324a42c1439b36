package ru.gardetra.sbis.settings_screen_common.content

/**
 * Текстовая обертка настраиваемого элемента.
 */
sealed class TextData {
    /**
     * Видимость текстового содержимого.
     */
    abstract val visibility: Int
}
