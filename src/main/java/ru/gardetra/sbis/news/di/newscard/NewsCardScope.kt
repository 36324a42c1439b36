package ru.gardetra.sbis.news.di.newscard

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один NewsCardComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsCardScope
