package ru.gardetra.sbis.widget_player.widget.inlinespoiler

import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder

/**
 * Класс для настройки инлайн-спойлера.
 *
 * Конфигурация:
 * - задать включенность анимации спойлера: [animationEnabled].
 *
 * @see [InlineSpoilerOptions]
 */
class InlineSpoilerOptionsBuilder : WidgetOptionsBuilder<InlineSpoilerOptions>() {

    /** Признак включенности анимации спойлера. */
    var animationEnabled: Boolean = true

    /**
     * A new options object is built from the current flag on every call; animation is enabled
     * unless set otherwise.
     */
    override fun build(): InlineSpoilerOptions = InlineSpoilerOptions(animationEnabled)
}
