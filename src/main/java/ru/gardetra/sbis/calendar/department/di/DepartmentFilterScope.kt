package ru.gardetra.sbis.calendar.department.di

import javax.inject.Scope

/**
 * Тэг для зоны видимости зависимостей, передаваемых в фрагмент фильтра по отделам
 */
@Scope
@Retention
internal annotation class DepartmentFilterScope
