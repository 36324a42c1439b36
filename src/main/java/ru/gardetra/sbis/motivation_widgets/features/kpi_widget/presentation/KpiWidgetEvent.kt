package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation

/**
 * События пользовательского интерфейса KPI при взаимодействии.
 */
sealed interface KpiWidgetEvent {

    /** Нажатие на кнопку "Ещё". */
    object MoreClicked : KpiWidgetEvent

    /** Нажатие на виджет. */
    object LayoutClicked : KpiWidgetEvent
}
