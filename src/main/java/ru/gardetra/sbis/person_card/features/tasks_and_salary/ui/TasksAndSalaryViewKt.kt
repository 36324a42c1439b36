/*
 * Turns the tasks and salary store states into view models, mapping the salary period enum to the
 * motivation period type along the way.
 */
@file:JvmName("TasksAndSalaryViewKt")

package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

/**
 * The tasks item is visible only when it is available and has at least one task; with allCount 0
 * it stays hidden even if available.
 */
internal fun TasksStore.State.getAsModel() = TasksAndSalaryView.TasksModel(
    typeIcon,
    title,
    responsible,
    unreadCount,
    allCount,
    isAvailable && allCount > 0
)

/**
 * The when covers every SalaryPeriod value, and CURRENT maps to DEFAULT.
 */
private fun SalaryPeriod.convert(): MotivationSalaryPeriodType = when (this) {
    SalaryPeriod.YEAR -> MotivationSalaryPeriodType.YEAR
    SalaryPeriod.HALF_YEAR -> MotivationSalaryPeriodType.HALF_YEAR
    SalaryPeriod.CURRENT -> MotivationSalaryPeriodType.DEFAULT
}

/**
 * Salary visibility comes straight from isAvailable with no check of the amount; the view handles
 * a zero amount.
 */
internal fun SalaryStore.State.getAsModel() = TasksAndSalaryView.SalaryModel(typeIcon, title, averagePeriod.convert(), averageSalary, isAvailable)
