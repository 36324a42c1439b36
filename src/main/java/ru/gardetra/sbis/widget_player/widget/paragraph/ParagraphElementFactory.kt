package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder

/**
 * Фабрика для создания элементов параграфа.
 * Рендерер параграфов использует несколько фабрик для изменения стиля в соотвествии с контекстом.
 *
 * @see ParagraphOptions.levelOptions
 *
 * @param options настройки параграфа
 * @param level уровень параграфа, опциональный, используется для применения стиля по тегу
 */
internal class ParagraphElementFactory(
    private val options: ParagraphOptions,
    private val level: ParagraphLevel? = null
) : WidgetElementFactory<ParagraphElement> {
    /**
     * Applies the style configured for this factory's level; a level with no entry in levelOptions
     * leaves the builder unchanged.
     */
    private fun applyLevelStyle(builder: StylePropertiesBuilder, level: ParagraphLevel?) {
        // A null level means a plain paragraph with no level-specific style.
        if (level == null) return
        options.levelOptions[level]?.let { builder.apply(it) }

    }
    
    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): ParagraphElement {
        return ParagraphElement(tag, attributes, environment.resources).apply {
            styleReducer = {
                // The level style is applied through the element's style reducer each time it
                // runs.
                applyLevelStyle(this, level)
            }
        }
    }
}
