package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.widget.empty.EmptyWidgetViewModel

/**
 * Пустой виджет, который можно указывать для элемента меню, если виджет не нужен
 */
object EmptyWidget : NavItemWidget() {
    /**
     * 0 is Android's null resource id, so this widget has no layout to inflate.
     */
    override val widgetLayout: Int = 0

    /**
     * The same EmptyWidgetViewModel instance is returned on every call, and nothing is registered
     * in container.
     */
    override fun createViewModel(container: DisposableContainer): WidgetViewModel = EmptyWidgetViewModel
}
