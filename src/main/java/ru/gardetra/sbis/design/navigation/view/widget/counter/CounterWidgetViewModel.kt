package ru.gardetra.sbis.design.navigation.view.widget.counter

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Вью-модель виджета со счётчиком.
 */
interface CounterWidgetViewModel : WidgetViewModel
