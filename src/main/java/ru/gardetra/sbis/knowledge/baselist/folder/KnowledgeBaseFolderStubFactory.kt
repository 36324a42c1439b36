/*
 * Stub factory for folders. It keeps the list behaviour and changes only the bad-filter content to
 * a not-found image with the empty-folder title.
 */
package ru.gardetra.sbis.knowledge.baselist.folder

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListStubFactory

/**
 * [ru.gardetra.sbis.crud3.view.StubFactory] для папки.
 */
class KnowledgeBaseFolderStubFactory : KnowledgeBaseListStubFactory() {

    /**
     * A new content object is built on every read, with the list's empty-result description as
     * details.
     */
    override val badFilterContent: StubViewContent get() {
        return ImageStubContent(
            StubViewImageType.NOT_FOUND,
            messageRes = R.string.knowledge_base_list_empty_folder_result_title,
            detailsRes = R.string.knowledge_base_list_empty_result_description
        )
    }
}
