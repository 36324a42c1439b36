package ru.gardetra.sbis.news.di.filter.channels.personfilterselection

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один NewsPersonListFilterComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonFilterSelectionScope
