package ru.gardetra.sbis.design.navigation.view.widget.support

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Делегат виджета элемента меню: вью-модель, которую отображает элемент.
 *
 * @property viewModel вью-модель виджета, null - виджет не отображается.
 */
interface WidgetViewModelDelegate {

    val viewModel: WidgetViewModel?
}
