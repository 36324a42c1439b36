package ru.gardetra.sbis.knowledge.baseoptions.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для компонента с вариантами действий статей Базы знаний.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KnowledgeBaseOptionsScope
