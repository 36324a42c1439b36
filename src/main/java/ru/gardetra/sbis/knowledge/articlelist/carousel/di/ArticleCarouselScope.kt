package ru.gardetra.sbis.knowledge.articlelist.carousel.di

import javax.inject.Scope

/**
 * Область видимости компонента карусели статей.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleCarouselScope
