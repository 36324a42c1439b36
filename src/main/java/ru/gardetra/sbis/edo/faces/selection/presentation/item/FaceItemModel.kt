package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Базовая модель для отображения элементов в полях адресации
 *
 * @property face лицо
 */
abstract class FaceItemModel : RecipientSelectorItemModel {

    abstract val face: DocFace
    /**
     * Must be assigned before the first read. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var meta: SelectorItemMeta
}
