package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list

import java.util.Date
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges.BadgesManager

/**
 * выходные модели представления для отображения на экране списке зарплат.
 *
 */
internal sealed interface SalaryListModel {

    /**
     * модель представления для отображения годов.
     *
     * @property name отображаемое имя года
     * @property sum отображаемая сумма за год
     * @property hasAverage есть ли среднее значение за год
     */
    data class Year(
        val name: String,
        val sum: String,
        val hasAverage: Boolean
    ) : SalaryListModel

    /**
     * модель представления для отображения месяцев.
     *
     * @property name отображаемое имя месяца
     * @property sum отображаемая сумма за месяц
     * @property badgesManager менеджер бэйджей месяца
     * @property rawMonth месяц в виде даты
     */
    data class Month(
        val name: String,
        val sum: String,
        val badgesManager: BadgesManager,
        val rawMonth: Date
    ) : SalaryListModel

    /**
     * модель представления для отображения итоговой строки.
     *
     * @property sum суммарная выплата
     */
    data class Total(
        val sum: String,
    ) : SalaryListModel
}
