package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элемента с организацией автора документа.
 *
 * @param rpDocExtractor Экстрактор [RpDocument] из документа.
 */
internal class OurOrgElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId: Int = R.layout.edodoccardext_desc_our_org_element_item

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        // Null when there is no own-organization face or its type is not CONTRACTOR. Only a
        // contractor face produces an element, and its short name becomes the title.
        return rpDocument.ourOrgFace
            ?.takeIf { it.type == FaceType.CONTRACTOR }
            ?.let { ElementData(ourOrgTitle = it.shortName) }
    }

    /**
     * Модель данных для элемента с организацией автора документа.
     *
     * @property ourOrgTitle Заголовок (краткое наименование) организации.
     */
    class ElementData(val ourOrgTitle: CharSequence)
}
