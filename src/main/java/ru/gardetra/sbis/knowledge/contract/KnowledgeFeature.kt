package ru.gardetra.sbis.knowledge.contract

/**
 * Фичи для работы с базой знаний.
 */
interface KnowledgeFeature: ArticleIntentProvider, KnowledgeBaseIntentProvider
