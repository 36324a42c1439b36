package ru.gardetra.sbis.news.di.filter

import javax.inject.Scope

/**
 * Объекты с этой областью живут столько же, сколько один компонент фильтра новостей.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsFilterScope
