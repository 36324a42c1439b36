package ru.gardetra.sbis.widget_player.api

/**
 * Доступ виджетов к view плеера.
 */
interface WidgetPlayerAccessViewApi
