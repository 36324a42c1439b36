package ru.gardetra.sbis.knowledge.articlecontents.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента оглавления статьи. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleContentsScope
