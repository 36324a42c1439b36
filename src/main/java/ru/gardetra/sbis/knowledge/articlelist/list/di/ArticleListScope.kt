package ru.gardetra.sbis.knowledge.articlelist.list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента списка статей. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleListScope
