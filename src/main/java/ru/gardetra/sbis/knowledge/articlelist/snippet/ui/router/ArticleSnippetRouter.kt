/*
 * Opens article-list search from a knowledge base snippet by finding an ArticleHierarchyHolder and
 * dispatching a snippet click to it. The holder is searched first on the parent fragment and then
 * on the hosting activity. If neither implements it, an IllegalStateException is thrown.
 */
package ru.gardetra.sbis.knowledge.articlelist.snippet.ui.router

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.socnet_common.router.AbstractSocnetRouter

/**
 * Роутер сниппета базы знаний статей.
 */
class ArticleSnippetRouter : AbstractSocnetRouter(), KnowledgeBaseSearchRouter {

    override fun openArticleListSearch(knowledgeBaseUuid: UUID, searchQuery: ArticleListSearchQuery) {
        executeOnFragment { fragment: Fragment ->
            val hierarchyHolder =
                (fragment.parentFragment as? ArticleHierarchyHolder)
                    ?: (fragment.activity as? ArticleHierarchyHolder)
                    ?: throw IllegalStateException(
                        "Parent fragment or activity should implement ${ArticleHierarchyHolder::class.java.canonicalName}."
                    )
            // The block passed to dispatchOn calls snippetClick with only the anchor of the search
            // query, together with the fragment that triggered the route. The knowledge base UUID
            // is not forwarded.
            hierarchyHolder.dispatchOn(fragment) {
                snippetClick(searchQuery.anchor)
            }
        }
    }

    override fun openKnowledgeBase(knowledgeBaseUuid: UUID) {
    }
}
