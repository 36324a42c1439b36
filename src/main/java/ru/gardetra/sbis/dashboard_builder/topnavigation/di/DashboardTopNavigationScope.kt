package ru.gardetra.sbis.dashboard_builder.topnavigation.di

import javax.inject.Scope

/**
 * Область видимости компонентов, связанных с реализацией контроллера навигации верхнего уровня дашборда.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DashboardTopNavigationScope
