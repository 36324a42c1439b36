/*
 * Describes a navigation item widget that shows a title and an icon, both supplied as streams, and
 * reports clicks to a listener. The icon colour is fixed rather than passed in. The view model is
 * built from the title, icon, colour and listener, and the delegate wraps a view model built the
 * same way.
 */
package ru.gardetra.sbis.design.navigation.view.widget

import io.reactivex.Observable
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModelImpl
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidget
import ru.gardetra.sbis.design.navigation.view.widget.components.title.TitleWidget
import ru.gardetra.sbis.design.navigation.view.widget.support.CalendarWidgetViewModelDelegateImpl
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Виджет с календарем
 *
 * @property title поток с заголовком
 * @property icon поток с идентификатором иконки
 * @property clickListener cлушатель нажатий
 */
data class CalendarWidget(
    override val title: Observable<String>,
    override val icon: Observable<Int>,
    val clickListener: CalendarWidgetClickListener
) : NavItemWidget(), TitleWidget, IconWidget {

    /**
     * A one-value stream of a fixed colour resource. Because it is declared in the body and not in
     * the constructor, it is left out of the data class's equals, hashCode and copy.
     */
    override val iconColor = Observable.just(R.color.text_color_counter)

    override val widgetLayout: Int
        get() {
            TODO("See description of NavItemWidget")
        }

    /**
     * Calls createViewModel on each call, so every delegate gets its own new view model instance.
     */
    override fun createWidgetViewModelDelegate(container: DisposableContainer): WidgetViewModelDelegate =
        CalendarWidgetViewModelDelegateImpl(createViewModel(container))

    /**
     * Passes the constructor streams and the fixed iconColor in the order the implementation
     * expects.
     */
    override fun createViewModel(container: DisposableContainer): CalendarWidgetViewModel =
            CalendarWidgetViewModelImpl(title, icon, iconColor,clickListener)
}
