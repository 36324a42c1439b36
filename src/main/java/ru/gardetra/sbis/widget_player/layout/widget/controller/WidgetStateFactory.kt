package ru.gardetra.sbis.widget_player.layout.widget.controller

/**
 * Фабрика состояния виджета.
 */
typealias WidgetStateFactory<STATE> = () -> STATE
