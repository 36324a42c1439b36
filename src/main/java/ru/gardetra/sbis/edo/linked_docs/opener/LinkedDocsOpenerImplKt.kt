/*
 * Converts an opening config into the newer screen's config and returns null when no API container
 * is set. The source UUID, external id and type together form the DocumentId.
 */
@file:JvmName("LinkedDocsOpenerImplKt")

package ru.gardetra.sbis.edo.linked_docs.opener

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.screen_v2.LinkedDocsScreenConfig
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

internal fun LinkedDocsConfig.toScreenConfig(): LinkedDocsScreenConfig? {
    return docflowApiContainer?.let { apiContainer ->
        LinkedDocsScreenConfig(
            apiContainer,
            sourceCloudId,
            DocumentId(
                sourceUuid,
                sourceExtId,
                sourceType
            )
        )
    }
}
