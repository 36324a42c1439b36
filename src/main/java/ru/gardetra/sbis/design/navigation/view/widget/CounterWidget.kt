/*
 * Declares a bottom-sheet navigation widget that carries only counter information. As a data
 * class, two widgets with equal counters are equal.
 */
package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounter
import ru.gardetra.sbis.design.navigation.view.widget.counter.CounterWidgetViewModel

/**
 * Виджет с отображением счетчика в нижней шторке
 *
 * @property counter - информация о счетчике
 */
data class CounterWidget(val counter: NavigationCounter) : NavItemWidget() {
    /**
     * The return type is narrowed to CounterWidgetViewModel, which Kotlin allows for an override.
     */
    override fun createViewModel(container: DisposableContainer): CounterWidgetViewModel {
        TODO("See description of NavItemWidget")
    }

    override val widgetLayout: Int
        get() {
            TODO("See description of NavItemWidget")
        }
}
