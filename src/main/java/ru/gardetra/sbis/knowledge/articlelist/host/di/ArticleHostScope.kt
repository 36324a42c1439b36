package ru.gardetra.sbis.knowledge.articlelist.host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента хоста списка статей. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleHostScope
