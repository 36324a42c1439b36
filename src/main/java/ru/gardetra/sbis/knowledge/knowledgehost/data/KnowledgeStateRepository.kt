/*
 * Read-only repository that asks the controller for the knowledge-base mode of one application
 * type derived from the configured content; the uuid argument of both read methods is ignored.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.data

import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.util.toApplicationType
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseApplication
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult

internal class KnowledgeStateRepository(
    private val controller: DependencyProvider<KnowledgeBaseController>,
    content: KnowledgeBaseContent,
) : CRUDRepository<KnowledgeBaseModeResult> {

    /**
     * Converted once at construction, so every read for the lifetime of this repository queries
     * the same application type.
     */
    private val application: KnowledgeBaseApplication = content.toApplicationType()

    override fun create(): KnowledgeBaseModeResult {
        throw NotImplementedError("Create nod supported")
    }

    override fun delete(uuid: UUID): Boolean {
        throw NotImplementedError("Delete nod supported")
    }

    override fun read(uuid: UUID): KnowledgeBaseModeResult {
        return controller.get().getKnowledgeBaseMode(application)
    }

    /**
     * Goes to refreshKnowledgeBaseMode, whereas read uses getKnowledgeBaseMode; both pass the same
     * application and ignore uuid.
     */
    override fun readFromCache(uuid: UUID): KnowledgeBaseModeResult {
        return controller.get().refreshKnowledgeBaseMode(application)
    }

    override fun update(entity: KnowledgeBaseModeResult): KnowledgeBaseModeResult {
        throw NotImplementedError("Update nod supported")
    }

}
