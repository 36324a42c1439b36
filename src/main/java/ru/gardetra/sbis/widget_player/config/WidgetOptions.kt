package ru.gardetra.sbis.widget_player.config

/**
 * Настройки, по которым компоненты плеера создают свои виджеты.
 */
class WidgetOptions
