package ru.gardetra.sbis.knowledge.articleoptions.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента опций статьи. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleOptionsScope
