package ru.gardetra.sbis.knowledge.knowledgehost.data

/**
 * View Model состояния Хоста базы знаний.
 */
data class KnowledgeHostVM(val state: KnowledgeHostState)
