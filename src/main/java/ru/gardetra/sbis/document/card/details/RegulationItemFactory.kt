/*
 * Produces the full-width regulation element from the task card's regulation title. It uses the
 * binding factory, which takes only the task card model.
 */
package ru.gardetra.sbis.document.card.details

import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.BindingDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

/**
 * Фабрика элемента регламента.
 */
internal class RegulationItemFactory : BindingDescElementFactory<TaskCardFullModel>() {

    override val layoutResId: Int = R.layout.document_card_item_regulation

    override val width: DescElement.Width = DescElement.Width.MatchParent()

    /**
     * Unlike the other factories here, this one always creates a Regulation, even when the title
     * is empty.
     */
    override fun createElementData(doc: TaskCardFullModel): Any = Regulation(doc.regulationTitle)
}
