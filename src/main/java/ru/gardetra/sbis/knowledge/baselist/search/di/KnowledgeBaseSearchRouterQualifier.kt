package ru.gardetra.sbis.knowledge.baselist.search.di

import javax.inject.Qualifier

/**
 * Qualifier for an optional external [ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter]
 * passed into [KnowledgeBaseSearchComponent].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class KnowledgeBaseSearchRouterQualifier
