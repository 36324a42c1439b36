package ru.gardetra.sbis.design.navigation.view.widget.calendar

import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetClickListener

/**
 * Слушатель нажатий на виджет календаря.
 */
interface CalendarWidgetClickListener : IconWidgetClickListener
