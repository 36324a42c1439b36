/*
 * Supplies the time-zone line for a document card. A caller-supplied extractor pulls an integer
 * zone from the document, and formatTimeZone turns it into text. Element data is created only when
 * that text is non-empty; otherwise null is returned.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation

import ru.gardetra.sbis.calendar.docs.durv_document.R
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.formatTimeZone
import ru.gardetra.sbis.edo.doc.card.extension.desc.BindingDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Элемент для отображения в карточке документа - часовой пояс
 *
 */

class DurvTimezoneDescElement<Doc : Any>(private val timezoneExtractor: (Doc) -> Int) :
    BindingDescElementFactory<Doc>() {
    class ElementData(val timezone: CharSequence)

    override fun createElementData(doc: Doc): Any? {
        val formatTimeZone = formatTimeZone(timezoneExtractor(doc))
        return if (formatTimeZone.isNotEmpty()) ElementData(formatTimeZone) else null
    }

    /**
     * The element sizes to its content and is laid out from this module's own layout resource.
     */
    override val width: DescElement.Width = DescElement.Width.WrapContent()
    override val layoutResId: Int = R.layout.durv_document_desc_timezone_element_item
}
