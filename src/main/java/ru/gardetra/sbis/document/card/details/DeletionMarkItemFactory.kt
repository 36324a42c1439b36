/*
 * Produces the deletion-mark element of the document card. The layout and full width are fixed,
 * and the data depends only on the RpDocument taken through the extractor given to the base
 * factory, not on the task card fields.
 */
package ru.gardetra.sbis.document.card.details

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.BaseEdoDescElementFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

/**
 * Фабрика элемента с подписью о том, что документ помечен на удаление.
 */
internal class DeletionMarkItemFactory(rpDocExtractor: (TaskCardFullModel) -> RpDocument) :
    BaseEdoDescElementFactory<TaskCardFullModel>(rpDocExtractor) {

    override val layoutResId = R.layout.document_card_item_deletion_mark

    override val width: DescElement.Width = DescElement.Width.MatchParent()

    override fun createElementData(doc: TaskCardFullModel, rpDocument: RpDocument): Any? {
        // The shared DeletionMark object is the data whenever the document is flagged as deleted;
        // otherwise the result is null.
        return if (rpDocument.doc.deleted) DeletionMark else null
    }
}
