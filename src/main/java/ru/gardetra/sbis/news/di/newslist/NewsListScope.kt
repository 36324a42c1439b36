package ru.gardetra.sbis.news.di.newslist

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один NewsListComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsListScope
