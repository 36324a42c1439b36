/*
 * Builds the data for the special-field-2 card element from a task card. The base factory receives
 * a function that extracts the RpDocument from the model, and this class supplies the layout, the
 * full width and the Block2 model.
 */
package ru.gardetra.sbis.document.card.details

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.BaseEdoDescElementFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

/**
 * Фабрика элемента специального поля 2.
 */
internal class Block2ItemFactory(rpDocExtractor: (TaskCardFullModel) -> RpDocument) :
    BaseEdoDescElementFactory<TaskCardFullModel>(rpDocExtractor) {

    override val layoutResId: Int = R.layout.document_card_item_block2

    override val width: DescElement.Width.MatchParent = DescElement.Width.MatchParent()

    override fun createElementData(doc: TaskCardFullModel, rpDocument: RpDocument): Any? {
        // An empty block2 string yields null instead of a Block2 with blank text. Any non-empty
        // value, even whitespace, is wrapped as it is.
        return if (doc.block2.isEmpty()) null else Block2(doc.block2)
    }
}
