package ru.gardetra.sbis.news.di.filter.root

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один RootFilterComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RootFilterScope
