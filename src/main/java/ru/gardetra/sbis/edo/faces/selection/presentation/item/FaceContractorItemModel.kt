/*
 * Contractor entry for face selection that exposes its company image data to the selector list
 * under the name the selector expects.
 */
package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.selection.ui.model.recipient.ContractorSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Модель участника-контрагента.
 *
 * @property imageModel данные изображения компании
 */
class FaceContractorItemModel(
    override val face: DocFace,
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    val imageModel: CompanyData
) : FaceItemModel(), ContractorSelectorItemModel {

    /**
     * Returns imageModel itself, so both names refer to one object.
     */
    override val companyData: CompanyData
        get() = imageModel
}
