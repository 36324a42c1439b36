package ru.gardetra.sbis.employee_common.common_sections.violation.ui

/**
 * Состояние вью информации о нарушениях сотрудника.
 *
 * @property isVisible                  Признак видимости вью.
 * @property totalCount                 Общее количество нарушений сотрудника.
 * @property countWithConsequences      Количество нарушений с последствиями.
 * @property canOpen                    Признак возможности открыть блок.
 */
data class Model(
    val isVisible: Boolean = false,
    val totalCount: Int = 0,
    val countWithConsequences: Int = 0,
    val canOpen: Boolean = false
) {

    /**
     * Признак видимости счётчиков.
     */
    val countersIsVisible: Boolean = totalCount != 0 || countWithConsequences != 0
}
