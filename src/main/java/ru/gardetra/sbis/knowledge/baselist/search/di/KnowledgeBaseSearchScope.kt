package ru.gardetra.sbis.knowledge.baselist.search.di

import javax.inject.Scope

/**
 * Dagger-scope for a Searchable knowledge base article list.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KnowledgeBaseSearchScope
