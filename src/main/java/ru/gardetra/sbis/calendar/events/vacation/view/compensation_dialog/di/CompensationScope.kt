package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di

import javax.inject.Scope

/**
 * Скоуп компонента работы со списком компенсаций.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CompensationScope
