package ru.gardetra.sbis.news.di.filter.channels.groupfilterselection

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один NewsGroupListFilterComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GroupFilterSelectionScope
