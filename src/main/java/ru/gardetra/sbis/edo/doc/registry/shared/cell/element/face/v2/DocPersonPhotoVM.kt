package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * VM для отображения фото или логотипа лица отправителя/получателя.
 *
 * @property face представление лица
 */
data class DocPersonPhotoVM(
    val face: DocFace?
)
