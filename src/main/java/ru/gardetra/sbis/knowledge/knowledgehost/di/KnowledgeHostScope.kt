package ru.gardetra.sbis.knowledge.knowledgehost.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Аннотация для компонента хоста базы знаний. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KnowledgeHostScope
