/*
 * Bundles the repository, API container, feature DI handles and message service dependency that
 * document screens draw on into one holder.
 */
package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI

class DataSource(
    val repository: DocumentRepository,
    val docflowApiContainer: DocflowApiContainer,
    val passageDI: PassageDI,
    val timelineDI: TimelineDI,
    val linkedDocsDI: LinkedDocsDI,
    val messageServiceDependency: DocumentMessageServiceDependency
) {
    /**
     * default is always present, while inout is nullable and must be checked before use.
     */
    class Set(
        val default: DataSource,
        val inout: DataSource?,
    )
}
