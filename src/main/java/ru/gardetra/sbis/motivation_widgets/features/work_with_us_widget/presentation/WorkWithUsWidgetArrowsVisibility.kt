package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation

/**
 * Модель со значениями видимости стрелок для перелистывания карточек вакансий.
 *
 * @property isPreviousVisible флаг видимости стрелки для листания на предыдущую карточку вакансии.
 * @property isNextVisible флаг видимости стрелки для листания на следующую карточку вакансии.
 *
 */
internal data class WorkWithUsWidgetArrowsVisibility(
    val isPreviousVisible: Boolean,
    val isNextVisible: Boolean
)
