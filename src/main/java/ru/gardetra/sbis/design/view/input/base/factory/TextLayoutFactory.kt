package ru.gardetra.sbis.design.view.input.base.factory

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.TextLayoutConfig

/**
 * Фабрика для создания [TextLayout].
 */
internal class TextLayoutFactory {

    /**
     * Создать [TextLayout].
     */
    fun create(config: TextLayoutConfig) = TextLayout(config)
}
