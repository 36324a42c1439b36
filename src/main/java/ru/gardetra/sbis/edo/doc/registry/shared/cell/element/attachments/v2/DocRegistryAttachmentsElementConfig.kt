package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

/**
 * Класс, задающий параметры для создания элемента ячейки, который отображает вложения документа.
 *
 * @property showRemainCount выводить ли количество скрытых вложений.
 */

class DocRegistryAttachmentsElementConfig(
    val showRemainCount: Boolean
)
