package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элемента срока исполнения документа.
 *
 * @param rpDocExtractor Экстрактор [RpDocument] из документа.
 * @param isDateWithYearAlways True, если дату следует всегда отображаеть с годом.
 *
 * @see formatByCurrentYear
 */
internal class TermElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?,
    private val isDateWithYearAlways: Boolean
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId: Int = R.layout.edodoccardext_desc_term_element_item

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        // A document without a term gets no element.
        val term = rpDocument.doc.term
        return term?.let {
            // The date is formatted here, so the current-year check uses the moment of creation.
            // ResWithArgs carries the format resource id and the formatted date as its argument.
            ElementData(
                term = PlatformSbisString.ResWithArgs(
                    R.string.edodoccardext_desc_term_element_format,
                    arrayOf(term.formatByCurrentYear(isDateWithYearAlways))
                )
            )
        }
    }

    /**
     * Модель данных для элемента срока исполнения документа.
     *
     * @property term Срок исполнения документа.
     */
    class ElementData(val term: SbisString)
}
