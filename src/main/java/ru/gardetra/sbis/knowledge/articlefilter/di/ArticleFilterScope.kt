package ru.gardetra.sbis.knowledge.articlefilter.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента фильтра статей. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleFilterScope
