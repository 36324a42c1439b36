package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Операция, производящая маппинг типа [List] в тип [ArrayList].
 */
internal object DocFaceListCopier : (List<DocFace>) -> ArrayList<DocFace> {
    /**
     * The copy is shallow: the new list shares the same DocFace objects with the input.
     */
    override fun invoke(list: List<DocFace>): ArrayList<DocFace> = ArrayList(list)
}
