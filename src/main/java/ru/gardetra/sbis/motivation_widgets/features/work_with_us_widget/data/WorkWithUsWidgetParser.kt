/*
 * Builds a WorkWithUsWidgetModel from a server attribute store. Stand URL and vacancies-list URL
 * are read from the top level, and each entry of the nested vacancies list goes through
 * parseVacancy. Entries that return null are dropped. Every missing string attribute becomes "".
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList

/** Парсер информации для виджета вакансий. */
internal class WorkWithUsWidgetParser {

    /**
     * Name and url are the only required fields; if either is absent or empty, null is returned,
     * and parse's mapNotNull drops the entry.
     */
    private fun parseVacancy(data: AttributesStore): Vacancy? {
        val name = data[NAME_KEY] ?: ""
        val url = data[URL_KEY] ?: ""

        // Example: an entry with Name "Developer" but no Url gives url "", so it returns null and
        // never reaches the model.
        if (url.isEmpty() || name.isEmpty()) {
            return null
        }

        return Vacancy(
            city = data[CITY_KEY] ?: "",
            name = name,
            description = data[DESCRIPTION_KEY] ?: "",
            salary = data[SALARY_KEY] ?: "",
            url = url,
        )
    }

    /**
     * Распарсить массив данных с атрибутами, полученный с сервера в объект с информацией для отображения виджета.
     *
     * @param data Данные.
     *
     * @return Объект.
     */
    fun parse(data: AttributesStore): WorkWithUsWidgetModel {
        // Each element is a nested attribute store for one vacancy, in server order, which the
        // model keeps for its list items.
        val vacationsData = data.getAsJsonAttributesList(VACANCIES_KEY)

        // If every entry is dropped, vacancies is empty, so hasVacancies is false.
        return WorkWithUsWidgetModel(
            standUrl = data[STAND_URL_KEY] ?: "",
            vacanciesSiteUrl = data[VACANCIES_SIZE_URL_KEY] ?: "",
            vacancies = vacationsData.mapNotNull(::parseVacancy)
        )
    }
}

private const val STAND_URL_KEY = "StandUrl"

private const val VACANCIES_SIZE_URL_KEY = "VacanciesListUrl"

private const val VACANCIES_KEY = "Vacancies"

private const val NAME_KEY = "Name"

private const val URL_KEY = "Url"

/**
 * The Geo attribute fills Vacancy.city.
 */
private const val CITY_KEY = "Geo"

/**
 * The PriceOffer attribute fills Vacancy.salary.
 */
private const val SALARY_KEY = "PriceOffer"

private const val DESCRIPTION_KEY = "Description"
