package ru.gardetra.sbis.news.di

import ru.gardetra.sbis.news.NewsPlugin

/**
 * Предоставляет синглтон-компонент модуля новостей.
 */
object NewsSingletonComponentProvider {

    /** Компонент, который создаёт плагин новостей. */
    fun get(): NewsSingletonComponent = NewsPlugin.singletonComponent
}
