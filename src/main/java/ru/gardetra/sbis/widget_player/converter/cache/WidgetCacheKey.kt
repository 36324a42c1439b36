package ru.gardetra.sbis.widget_player.converter.cache

/**
 * Ключ, по которому виджеты одного вида делят пул и кэш.
 */
interface WidgetCacheKey
