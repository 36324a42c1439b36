package ru.gardetra.sbis.edo.linked_docs.decl.opener

import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Открывает связанные документы.
 */
interface LinkedDocsOpener : Feature {

    /** Открыть связанный документ [linkedDocument]. */
    fun openLinkedDoc(linkedDocument: LinkedDocument)

    /** Открыть документ или список связанных документов [linkedDocs] по [config]. */
    fun openLinkedDocs(linkedDocs: List<LinkedDocument>, hasMore: Boolean, config: LinkedDocsConfig)
}
