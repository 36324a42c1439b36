package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элемента отображеня флагов документа для описательной части карточки [AbstractDocCardExtension].
 *
 * @param Doc тип данных карточки документа
 *
 * @property rpDocExtractor функция для создания реп.объекта документа
 */
class FlagsElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId = R.layout.edodoccardext_desc_flags_element_item

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        // Only the IMPORTANT mark is shown. A document without it gets no element, so ElementData
        // is never built with false.
        return if (rpDocument.doc.marks.contains(MarksFlags.IMPORTANT)) ElementData(true) else null
    }

    /**
     * Модель данных для отображения флагов документа.
     *
     * @property isImportant true, если документ важный
     */
    class ElementData(
        val isImportant: Boolean
    )
}
