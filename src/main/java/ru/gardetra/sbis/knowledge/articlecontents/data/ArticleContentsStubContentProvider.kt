/*
 * Supplies the stub shown when an article search in the contents finds nothing. Cases that are not
 * overridden keep the base provider's content.
 */
package ru.gardetra.sbis.knowledge.articlecontents.data

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider

/**
 * Поставщик контента для заглушки списка поисковой выдачи статей в оглавлении.
 */
class ArticleContentsStubContentProvider : PaginationStubContentProvider() {

    /**
     * Reuses the image and message of the no-search-results case and passes 0 as the third
     * argument.
     */
    override fun createSearchNotFoundContent(): StubViewContent = with(StubViewCase.NO_SEARCH_RESULTS) {
        ImageStubContent(
            imageType,
            messageRes,
            0
        )
    }
}
