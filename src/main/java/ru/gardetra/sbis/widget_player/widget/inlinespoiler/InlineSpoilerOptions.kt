package ru.gardetra.sbis.widget_player.widget.inlinespoiler

/**
 * Настройки спойлера.
 *
 */
class InlineSpoilerOptions(val animationEnabled: Boolean)
