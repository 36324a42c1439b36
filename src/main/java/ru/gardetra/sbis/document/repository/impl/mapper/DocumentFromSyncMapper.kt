/*
 * Converts the source of a document's data between the generated FromSync and the domain
 * DocumentFromSync. ToController goes from the domain back to the generated side.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.FromSync
import ru.gardetra.sbis.document.decl.data.DocumentFromSync

/**
 * Маппер перечисления источника данных по документу.
 */
@Suppress("ClassName")
internal class DocumentFromSyncMapper : BaseMapper<FromSync, DocumentFromSync>() {
    /**
     * The three same-named constants map one to one. Because this when has no else, any new
     * FromSync constant is a compile error here until it has a branch.
     */
    override fun map(it: FromSync): DocumentFromSync = when (it) {
        FromSync.LOCAL -> DocumentFromSync.LOCAL
        FromSync.PACKAGE_IMPORT -> DocumentFromSync.PACKAGE_IMPORT
        FromSync.REGISTRY_DSR -> DocumentFromSync.REGISTRY_DSR
    }

    internal class ToController : BaseMapper<DocumentFromSync, FromSync>() {
        override fun map(it: DocumentFromSync): FromSync = when (it) {
            DocumentFromSync.LOCAL -> FromSync.LOCAL
            DocumentFromSync.PACKAGE_IMPORT -> FromSync.PACKAGE_IMPORT
            DocumentFromSync.REGISTRY_DSR -> FromSync.REGISTRY_DSR
        }
    }
}
