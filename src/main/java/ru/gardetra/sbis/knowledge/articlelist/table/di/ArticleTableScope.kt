package ru.gardetra.sbis.knowledge.articlelist.table.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента страницы "Таблица". */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArticleTableScope
