package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элементов отображения даты документа для описательной части карточки [AbstractDocCardExtension].
 *
 * @param Doc тип данных карточки документа
 *
 * @property isDateWithYearAlways true, если даты документов следует отображать с указанием года,
 *                                false, если год следует опускать для документов, созданных в текущем году
 * @property rpDocExtractor функция для создания реп.объекта документа
 */
class DateElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?,
    private val isDateWithYearAlways: Boolean
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId = R.layout.edodoccardext_desc_date_element_item

    /**
     * No date gives no element. When isDateWithYearAlways is false, formatByCurrentYear receives
     * the flag to omit the year for dates in the current year.
     */
    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? =
        rpDocument.doc.date
            ?.let {
                ElementData(it.formatByCurrentYear(isDateWithYearAlways))
            }

    /**
     * Модель данных для отображения даты документа
     *
     * @property date дата
     */
    class ElementData(
        val date: CharSequence
    )
}
