/*
 * Supplies the knowledge base search with a short-query stub built from the no-search-results
 * image and knowledge base title and description strings.
 */
package ru.gardetra.sbis.knowledge.baselist.search

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.stub.SearchStubFactory

/**
 * Фабрика заглушек для поиска.
 */
class KnowledgeBaseSearchStubFactory : SearchStubFactory() {

    /**
     * A getter, so each read builds a new content object.
     */
    override val shortQueryContent: StubViewContent get() = ImageStubContent(
        StubViewCase.NO_SEARCH_RESULTS.imageType,
        messageRes = R.string.knowledge_short_search_query_title,
        detailsRes = R.string.knowledge_short_search_query_description
    )
}
