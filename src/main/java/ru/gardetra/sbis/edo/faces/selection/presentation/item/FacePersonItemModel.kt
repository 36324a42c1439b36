/*
 * Person entry for face selection that holds a DocFace, display texts, photo data and a PersonName
 * for the selector list.
 */
package ru.gardetra.sbis.edo.faces.selection.presentation.item

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.persons.PersonName

/**
 * Модель участника-персоны.
 *
 * @property imageModel данные фото персоны
 */
class FacePersonItemModel(
    override val face: DocFace,
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    val imageModel: PersonData,
    override val personName: PersonName
) : FaceItemModel(), PersonSelectorItemModel {

    /**
     * Forwards imageModel so the selector reads the same PersonData under its own property name.
     */
    override val personData: PersonData
        get() = imageModel
}
