package ru.gardetra.sbis.design.navigation.view.widget.calendar

import io.reactivex.Observable
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModelDelegate

/**
 * Реализация [CalendarWidgetViewModel].
 */
internal class CalendarWidgetViewModelImpl(
    override val title: Observable<String>,
    icon: Observable<Int>,
    iconColor: Observable<Int>,
    clickListener: CalendarWidgetClickListener
) : IconWidgetViewModelDelegate(icon, iconColor, clickListener), CalendarWidgetViewModel
