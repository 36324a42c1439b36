package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di

import javax.inject.Scope

/**
 * Скоуп Dagger-компонента экрана.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarNavigationItemContentScope
