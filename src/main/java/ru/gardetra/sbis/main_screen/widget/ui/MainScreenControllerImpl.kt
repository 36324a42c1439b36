package ru.gardetra.sbis.main_screen.widget.ui

/**
 * Пометка в логах для выделения действий, выполняемых контроллером.
 */
private const val LABEL_CONTROLLER = "MainScreenController"
