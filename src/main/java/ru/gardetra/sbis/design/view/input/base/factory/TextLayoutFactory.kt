package ru.gardetra.sbis.design.view.input.base.factory

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Фабрика для создания [TextLayout].
 */
internal class TextLayoutFactory {

    /**
     * Создать [TextLayout].
     */
    fun create(config: TextLayout.TextLayoutParams.() -> Unit) = TextLayout(config)
}
