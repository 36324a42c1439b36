package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.desc.BindingDescElementFactory

/**
 * Базовая заготовка фабрики создания элементов, отображаемых в описательной части документа.
 * Позволяет создавать экземпляр элемента в напрямую по данным из реп.объекта [RpDocument]
 *
 * @param Doc тип данные документа на входе
 * @property rpDocExtractor функция для создания реп.объекта
 */
abstract class BaseEdoDescElementFactory<Doc>(
    val rpDocExtractor: (Doc) -> RpDocument?
) : BindingDescElementFactory<Doc>() {

    /**
     * Returns null without calling the subclass when the extractor yields no RpDocument, so
     * subclass implementations always receive a non-null document.
     */
    override fun createElementData(doc: Doc): Any? {
        val rpDoc = rpDocExtractor(doc) ?: return null
        return createElementData(doc, rpDoc)
    }

    /**
     * Предоставление данных для создания элемента на основе [rpDocument]
     * может вернуть null, если данные нет или она не валидны
     */
    abstract fun createElementData(doc: Doc, rpDocument: RpDocument): Any?
}
