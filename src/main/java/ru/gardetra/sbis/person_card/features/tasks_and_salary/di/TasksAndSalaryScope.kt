package ru.gardetra.sbis.person_card.features.tasks_and_salary.di

import javax.inject.Scope

/**
 * Скоуп для [TasksAndSalaryComponent] и его зависимостей.
 */
@Scope
@Retention
internal annotation class TasksAndSalaryScope
