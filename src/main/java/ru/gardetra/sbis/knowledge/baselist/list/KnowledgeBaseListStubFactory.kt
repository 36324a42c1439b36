/*
 * Supplies stub content for the Knowledge Base list, showing the same not-found image and texts
 * both when nothing is found and when the filter is bad.
 */
package ru.gardetra.sbis.knowledge.baselist.list

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.util.crud3.stub.Crud3StubFactory

/**
 * Open, so subclasses can override the stub contents.
 */
open class KnowledgeBaseListStubFactory : Crud3StubFactory() {

    /**
     * Delegates to notFoundContent, so changing that getter changes both states.
     */
    override val badFilterContent: StubViewContent get() = notFoundContent

    /**
     * A getter rather than a stored value, so each read builds a new ImageStubContent.
     */
    override val notFoundContent: StubViewContent get() =
        ImageStubContent(
            StubViewImageType.NOT_FOUND,
            messageRes = R.string.knowledge_base_list_empty_result_title,
            detailsRes = R.string.knowledge_base_list_empty_result_description
        )
}
