package ru.gardetra.sbis.calendar.docs.durv_document.edo_config

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.desc.DefDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescRow

/**
 * DescRow.Factory, описывающая дополнительную строку отображения, которая содержит только элемент Регламент документа (если он есть).
 */
class RegulationDescRowFactory<Doc>(private val rpDocExtractor: (Doc) -> RpDocument) : DescRow.Factory<Doc> {

    /**
     * The doc argument is ignored; the row always holds exactly one regulation element factory,
     * which reads data through rpDocExtractor.
     */
    override fun createElementFactories(doc: Doc) = listOf(
        DefDescElementFactory.createRegulationElementFactory(rpDocExtractor)
    )
}
