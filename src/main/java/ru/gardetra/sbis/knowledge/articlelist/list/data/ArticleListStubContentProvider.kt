/*
 * Picks the stub shown when the paged article list comes back empty. It first reads flags from
 * ListResult metadata through the ArticleListResultHelper extensions: deleted article or knowledge
 * base, then article access, then knowledge base access. After that it decides by isDefaultFilter
 * and searchQuery from PaginationStubContentProvider, and by the configured KnowledgeBaseContent.
 * Any other case goes to the parent's stub.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.data

import android.content.Context
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.wiki.generated.Article
import java.util.HashMap

/**
 * Поставщик заглушек для пагинированного списка статей
 */
internal class ArticleListStubContentProvider(
    private val baseContent: KnowledgeBaseContent
) : PaginationStubContentProvider() {

    /**
     * Only ListResult<*, *> is checked. The Article and HashMap<String, String> type arguments are
     * assumed. Any other result, null included, skips straight to the filter-based choice.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getNotFoundContent(context: Context, result: Any?): StubViewContent {

        if (result is ListResult<*, *>) {
            val listResult = result as ListResult<Article, HashMap<String, String>>

            // Deletion is checked before access, so a deleted article with hasAccess false still
            // shows PAGE_NOT_FOUND. Missing keys count as not deleted.
            if (listResult.isArticleDeleted || listResult.isKnowledgeBaseDeleted) {
                return StubViewCase.PAGE_NOT_FOUND.content
            }

            // hasAccess is true when the key is missing or empty. A value of "0" leads here, and a
            // non-numeric value makes toInt throw.
            if (!listResult.hasAccess) {
                return ImageStubContent(
                    imageType = StubViewCase.SBIS_ERROR.imageType,
                    messageRes = R.string.knowledge_stub_article_access_denied_title,
                    detailsRes = R.string.knowledge_stub_article_access_denied_description
                )
            }

            // Reached only when the article is accessible, and it uses the same rule: default
            // true, and "1" means access.
            if (!listResult.hasAccessToKnowledgeBase) {
                return ImageStubContent(
                    imageType = StubViewCase.SBIS_ERROR.imageType,
                    messageRes = R.string.knowledge_stub_base_access_denied_title,
                    detailsRes = 0
                )
            }

        }


        // Any non-default filter gets the no-filter stub, whatever the search query is.
        return if (!isDefaultFilter) {
            createNoFilterStubContent()
        } else if (isDefaultFilter && searchQuery.isNullOrEmpty()) {
            // Used as an expression, so every KnowledgeBaseContent case needs a branch here.
            when (baseContent) {
                KnowledgeBaseContent.Instructions -> {
                    ImageStubContent(
                        imageType = StubViewCase.NO_SEARCH_RESULTS.imageType,
                        messageRes = R.string.knowledge_stub_no_instructions_title,
                        detailsRes = 0
                    )
                }
                KnowledgeBaseContent.Wiki -> {
                    ImageStubContent(
                        imageType = StubViewCase.NO_SEARCH_RESULTS.imageType,
                        messageRes = R.string.knowledge_stub_no_articles_title,
                        detailsRes = R.string.knowledge_no_articles_description
                    )
                }
            }
        } else {
            // Reached with the default filter and a non-empty search query.
            super.getNotFoundContent(context, result)
        }
    }
}
