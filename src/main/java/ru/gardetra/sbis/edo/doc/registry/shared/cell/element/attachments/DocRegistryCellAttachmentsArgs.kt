package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Класс, задающий параметры для создания элемента ячейки, который отображает вложения документа.
 *
 * @property showRemainCount выводить ли количество скрытых вложений.
 * @param Model тип модели ячейки реестра документов.
 */
class DocRegistryCellAttachmentsArgs<Model : DocRegistryCellModelRpDoc>(
    val showRemainCount: Boolean
)
