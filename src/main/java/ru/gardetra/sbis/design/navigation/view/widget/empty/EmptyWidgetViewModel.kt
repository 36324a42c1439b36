package ru.gardetra.sbis.design.navigation.view.widget.empty

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Вью-модель пустого виджета.
 */
object EmptyWidgetViewModel : WidgetViewModel
