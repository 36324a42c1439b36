package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента хоста одиночной статьи. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleArticleHostScope
