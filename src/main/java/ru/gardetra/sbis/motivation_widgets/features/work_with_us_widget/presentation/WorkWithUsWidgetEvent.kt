package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation

import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.Vacancy

/**
 * События виджета "Работайте с нами".
 */
internal sealed interface WorkWithUsWidgetEvent {

    /**
     * Нажатие по последнему айтему в виждете.
     */
    object AllVacanciesClicked : WorkWithUsWidgetEvent

    /**
     * Нажатие на карточку вакансии.
     *
     * @property vacancy кликабельная вакансия.
     *
     */
    data class VacancyClicked(val vacancy: Vacancy) : WorkWithUsWidgetEvent
}
