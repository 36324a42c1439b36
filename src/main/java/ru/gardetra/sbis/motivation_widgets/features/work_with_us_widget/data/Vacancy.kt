package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data

/**
 * Вакансия.
 *
 * @param city          Город.
 * @param name          Название вакансии.
 * @param description   Описание.
 * @param salary        Оклад.
 * @param url           Ссылка на страницу вакансии.
 */
data class Vacancy(
    val city: String,
    val name: String,
    val description: String,
    val salary: String,
    val url: String,
)
