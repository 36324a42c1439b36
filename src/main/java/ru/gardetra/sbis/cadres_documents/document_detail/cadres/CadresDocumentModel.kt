/*
 * Describes the model that a list adapter displays for one staff document. Its rpDocument and
 * isExpandedByDefault values are read through the wrapped AbstractCadresDocument. The nested
 * Factory builds a model in two steps: the mapper first turns a StaffDocument into the typed
 * document, then that document is paired with a screen factory that builds the sections later.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresDocumentScreenFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ScreenConfig
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresDocumentMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.staffdoc.generated.StaffDocument

/**
 * отображаемая модель, которая применяется в адаптере
 */
interface CadresDocumentModel {

    /**
     * An implementation only has to supply this value, because the two default getters below read
     * from it unless they are overridden.
     */
    val document: AbstractCadresDocument

    /**
     * документ
     */
    val rpDocument: RpDocument
        get() = document.rpDocument

    /**
     * нужно ли разворачивать документ
     */
    val isExpandedByDefault: Boolean
        get() = document.isExpandedByDefault

    /**
     * строит экран
     */
    fun buildScreen(config: ScreenConfig): List<Section>

    /**
     * фабрика модели
     */
    class Factory<CadresDocument: AbstractCadresDocument>(
        private val factory: CadresDocumentScreenFactory<CadresDocument>,
        private val mapper: CadresDocumentMapper<CadresDocument>
    ) {
        fun create(
            document: StaffDocument
        ) : CadresDocumentModel {
            return CadresDocumentModelImpl(
                mapper.map(document),
                factory,
            )
        }
    }
}
