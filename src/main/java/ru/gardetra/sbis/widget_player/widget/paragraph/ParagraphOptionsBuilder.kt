/*
 * Collects paragraph rendering settings as mutable properties and turns them into an immutable
 * ParagraphOptions through build. Defaults come from theme attributes and one dimension resource.
 * The level styles are fixed here and cannot be changed: only P2 gets a style, which is centered
 * italic text with a medium unscaled font size and the unaccented text color. Levels missing from
 * the map get no extra style. floatMargin is copied from verticalMargin when the builder is
 * created, so assigning verticalMargin later leaves floatMargin at the old default.
 */
package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.style.FontStyle
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment
import ru.gardetra.sbis.widget_player.res.color.attr
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.id

/**
 * Построитель настроек параграфа.
 * Значения можно изменять через публичные поля класса.
 */
class ParagraphOptionsBuilder : WidgetOptionsBuilder<ParagraphOptions>() {
    /**
     * По умолчанию равен stl_offset2xs.
     */
    var verticalMargin: DimenRes = DimenRes.attr(R.attr.offset_2xs)

    /**
     * По умолчанию равен stl_inlineHeight7xs.
     */
    var minHeight: DimenRes = DimenRes.attr(R.attr.inlineHeight_7xs)
    /**
     * Стили, применяемые в зависимости от уровня параграфа.
     */
    private val levelOptions = mapOf(
        ParagraphLevel.P2 to StylePropertiesBuilder(
            fontSize = DimenRes.attr(R.attr.fontSize_m_scaleOff),
            textAlignment = TextAlignment.CENTER,
            textColor = ColorRes.attr(R.attr.unaccentedTextColor),
            fontStyle = FontStyle.ITALIC
        )
    )

    /**
     * Размер отступа абзаца.
     */
    var indentSize: DimenRes = DimenRes.id(ru.gardetra.sbis.widget_player.R.dimen.widget_player_default_indent_size)

    /**
     * Отступ float блоков.
     */
    var floatMargin: DimenRes = verticalMargin

    /**
     * Passes the current property values in constructor order. The same levelOptions map instance
     * goes to every ParagraphOptions built by this builder.
     */
    override fun build() = ParagraphOptions(verticalMargin, minHeight, levelOptions, indentSize, floatMargin)
}
