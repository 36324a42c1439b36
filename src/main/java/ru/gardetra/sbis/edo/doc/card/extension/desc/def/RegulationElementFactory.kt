package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элемента регламента, применяющегося к документу.
 *
 * @param rpDocExtractor Экстрактор [RpDocument] из документа.
 */
internal class RegulationElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    /**
     * Unlike the other description elements in these factories, this one stretches to the full
     * width.
     */
    override val width: DescElement.Width = DescElement.Width.MatchParent()

    override val layoutResId: Int = R.layout.edodoccardext_desc_regulation_element_item

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        // Null when the document has no regulation, or the regulation has no title. The title is
        // the only field passed on.
        return rpDocument.regulation
            ?.title
            ?.let { ElementData(regulation = it) }
    }

    /**
     * Модель данных для элемента регламента, применяющегося к документу.
     *
     * @property regulation Регламент, примняющийся к документу.
     */
    class ElementData(val regulation: CharSequence)
}
