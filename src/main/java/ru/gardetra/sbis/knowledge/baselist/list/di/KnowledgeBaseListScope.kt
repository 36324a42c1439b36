package ru.gardetra.sbis.knowledge.baselist.list.di

import javax.inject.Scope

/** Скоуп для зависимостей списка "База знаний". */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KnowledgeBaseListScope
