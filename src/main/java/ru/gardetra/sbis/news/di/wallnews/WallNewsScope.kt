package ru.gardetra.sbis.news.di.wallnews

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один WallNewsComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WallNewsScope
