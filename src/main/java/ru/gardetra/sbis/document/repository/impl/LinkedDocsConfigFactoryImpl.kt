/*
 * Builds a LinkedDocsConfig for a source document from its UUID, cloud id and the given DI object,
 * passed in that order. A new config is made on each call.
 */
package ru.gardetra.sbis.document.repository.impl

import java.util.UUID

import ru.gardetra.sbis.document.decl.data.LinkedDocument
import ru.gardetra.sbis.document.decl.repository.LinkedDocsConfigFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI

/** @SelfDocumented */
class LinkedDocsConfigFactoryImpl : LinkedDocsConfigFactory {

    override fun create(
        sourceUuid: UUID,
        sourceCloudId: Long,
        linkedDocs: List<LinkedDocument>,
        di: LinkedDocsDI
    ): LinkedDocsConfig {
        return LinkedDocsConfig(
            sourceUuid,
            sourceCloudId,
            di
        )
    }
}
