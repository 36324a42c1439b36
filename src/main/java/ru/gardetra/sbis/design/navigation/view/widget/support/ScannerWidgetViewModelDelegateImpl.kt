package ru.gardetra.sbis.design.navigation.view.widget.support

import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel

/**
 * Делегат виджета сканера.
 */
internal class ScannerWidgetViewModelDelegateImpl(
    override val viewModel: IconWidgetViewModel
) : WidgetViewModelDelegate
