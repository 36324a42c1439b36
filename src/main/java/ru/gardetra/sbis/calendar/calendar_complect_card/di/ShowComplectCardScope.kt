package ru.gardetra.sbis.calendar.calendar_complect_card.di

import javax.inject.Scope

/**
 * Скоуп компонента [ComplectCardComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ShowComplectCardScope
