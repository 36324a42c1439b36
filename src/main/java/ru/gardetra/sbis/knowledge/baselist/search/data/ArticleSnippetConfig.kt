package ru.gardetra.sbis.knowledge.baselist.search.data

/**
 * Конфигурация вью модели сниппета статьи из поисковой выдачи.
 *
 * @param isVisibilityBaseName - признак видимости блока с названием базы знаний.
 */
data class ArticleSnippetConfig(val isVisibilityBaseName: Boolean = true)
