/*
 * Its viewModel is always null, which means the item shows no widget.
 */
package ru.gardetra.sbis.design.navigation.view.widget.support

import ru.gardetra.sbis.design.navigation.view.widget.WidgetViewModel

/**
 * Делегат без виджета.
 */
internal object EmptyWidgetViewModelDelegate : WidgetViewModelDelegate {

    override val viewModel: WidgetViewModel? = null
}
