/*
 * Supplies the optional block-4 element of the legacy card's description list, at full width,
 * using the document_card_legacy_item_block4 layout.
 */
package ru.gardetra.sbis.document.card.legacy.details

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.legacy.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.BaseEdoDescElementFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

/** Создатель данных [Block4] для списка компонентов [DescElement]. */
class Block4ItemFactory(
    rpDocExtractor: (TaskCardFullModel) -> RpDocument
) : BaseEdoDescElementFactory<TaskCardFullModel>(rpDocExtractor) {

    override val width: DescElement.Width.MatchParent = DescElement.Width.MatchParent()

    override val layoutResId: Int = R.layout.document_card_legacy_item_block4

    /**
     * An empty block4 string yields null instead of a Block4, so "" produces no data while "abc"
     * produces Block4("abc").
     */
    override fun createElementData(doc: TaskCardFullModel, rpDocument: RpDocument): Any? {
        return doc.block4
            .takeIf { it.isNotEmpty() }
            ?.let { text -> Block4(text) }
    }
}
