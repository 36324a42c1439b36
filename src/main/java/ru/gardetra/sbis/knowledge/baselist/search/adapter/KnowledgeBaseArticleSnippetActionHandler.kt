package ru.gardetra.sbis.knowledge.baselist.search.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM

/**
 * Обработчик действий для элементов [ArticleSnippetSearchVM].
 */
interface KnowledgeBaseArticleSnippetActionHandler : ItemClickHandler<ArticleSnippetSearchVM>
