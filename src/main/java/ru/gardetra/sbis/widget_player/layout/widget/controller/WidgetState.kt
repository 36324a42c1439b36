package ru.gardetra.sbis.widget_player.layout.widget.controller

import androidx.lifecycle.ViewModel

/**
 * Состояние виджета, которое переживает пересоздание его контроллера.
 *
 * @see StatefulWidgetController.state
 */
abstract class WidgetState : ViewModel()
