package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement

/**
 * Фабрика создания элементов отображения номера документа для описательной части карточки [AbstractDocCardExtension].
 *
 * @param Doc тип данных карточки документа
 *
 * @property rpDocExtractor функция для создания реп.объекта документа
 */
class NumberElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId = R.layout.edodoccardext_desc_number_element_item

    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? =
        rpDocument.doc.number
            ?.let { num ->
                // обрезка сверх 15 символов
                when {
                    // Numbers over 15 characters are cut to 15 plus an ellipsis: a 20-character
                    // number shows as its first 15 characters and "…". The numero sign is then
                    // prepended. A missing number gives no element.
                    num.length > 15 -> "${num.take(15)}…"
                    else -> num
                }
            }
            ?.let { num -> "\u2116$num" }
            ?.let(::ElementData)

    /**
     * Модель данных для отображения номера документа
     *
     * @property number номер
     */
    class ElementData(
        val number: CharSequence
    )
}
