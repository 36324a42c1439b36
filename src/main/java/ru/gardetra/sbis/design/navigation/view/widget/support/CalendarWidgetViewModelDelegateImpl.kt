package ru.gardetra.sbis.design.navigation.view.widget.support

import ru.gardetra.sbis.design.navigation.view.widget.calendar.CalendarWidgetViewModel

/**
 * Делегат виджета календаря.
 */
internal class CalendarWidgetViewModelDelegateImpl(
    override val viewModel: CalendarWidgetViewModel
) : WidgetViewModelDelegate
