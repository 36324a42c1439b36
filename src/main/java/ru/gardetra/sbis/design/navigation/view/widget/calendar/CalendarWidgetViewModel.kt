package ru.gardetra.sbis.design.navigation.view.widget.calendar

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel

/**
 * Вью-модель виджета календаря: иконка с заголовком (датой).
 *
 * @property title заголовок.
 */
interface CalendarWidgetViewModel : IconWidgetViewModel {

    val title: Observable<String>
}
