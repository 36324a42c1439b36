package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.all_vacancies_item.AllVacanciesItem
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.vacancy_item.VacancyItem

/**
 * Данные виджета вакансий.
 *
 * @param standUrl              Адрес стенда сайта.
 * @param vacanciesSiteUrl      Ссылка на страницу вакансий на сайте.
 * @param vacancies             Список актуальных вакансий.
 */
internal data class WorkWithUsWidgetModel(
    val standUrl: String = "",
    val vacanciesSiteUrl: String = "",
    val vacancies: List<Vacancy> = emptyList()
) {
    /** Есть ли хотя-бы одна вакансия. */
    val hasVacancies: Boolean get() = vacancies.isNotEmpty()

    /**
     * Полцчить ссылку на страницу вакансии.
     *
     * @param vacancy Вакансия.
     * @return Ссылка.
     */
    fun getVacancyPageUrl(vacancy: Vacancy): String = standUrl + vacancy.url

    /**
     * Трансформация информации об актуальных вакансиях в набор [Item] для отображения в списке.
     *
     * @param onVacancyClick        Обработчик нажатия на вакансию.
     * @param allVacanciesClick     Обработчик нажатия на ссылку на страницу вакансий компании.
     *
     * @return Список пунктов отображения.
     *
     * @see vacancies
     */
    fun toListItems(
        onVacancyClick: (Vacancy) -> Unit,
        allVacanciesClick: () -> Unit,
    ): List<Item<out Any, out RecyclerView.ViewHolder>> {
        // Type arguments are out-projected so vacancy items and the trailing link item can share
        // one list.
        val listItems = buildList<Item<out Any, out RecyclerView.ViewHolder>> {
            addAll(vacancies.map {
                VacancyItem(it, onVacancyClick)
            })
            // isNotEmpty() checks the list being built, not vacancies. The link to all vacancies
            // is added only after at least one vacancy item, so an empty vacancies list gives an
            // empty result.
            if (isNotEmpty()) {
                add(AllVacanciesItem(allVacanciesClick))
            }
        }

        return listItems
    }
}
