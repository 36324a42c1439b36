package ru.gardetra.sbis.knowledge.baselist.folder.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope для зависимостей экрана папки Базы знаний
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KnowledgeBaseFolderScope
