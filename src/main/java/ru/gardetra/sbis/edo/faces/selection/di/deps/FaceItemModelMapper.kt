/*
 * Turns one participant record into a list row model, choosing the row kind by the participant's
 * type. It returns null when the field used as the title is empty, so list callers can drop the
 * record with mapNotNull. Private and deal faces become person rows, departments become department
 * rows and contractors become company rows.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceContractorItemModel
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceDepartmentItemModel
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FacePersonItemModel
import ru.gardetra.sbis.persons.PersonName

/**
 * Маппер участника [DocFace] в модель вью списка участников.
 */
@Reusable
internal class FaceItemModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Function1<DocFace, FaceItemModel?> {

    /**
     * Builds the name parts for a person row. Deal faces fall to the else branch and keep the
     * whole full name as the last name.
     */
    private fun getPersonName(
        face: DocFace
    ): PersonName {
        return when (face.type) {
            FaceType.PRIVATE_FACE -> {
                // Trims, then splits on runs of whitespace, reading the words as surname, first
                // name and patronymic. For example, "  Surname   Given Middle " gives lastName
                // Surname, firstName Given and patronymicName Middle. Missing parts become empty
                // strings, and any words past the third are dropped.
                val texts = face.fullName
                    .trim()
                    .split(Regex("\\s+"))
                PersonName(
                    firstName = texts.getOrNull(1).orEmpty(),
                    lastName = texts.getOrNull(0).orEmpty(),
                    patronymicName = texts.getOrNull(2).orEmpty(),
                )
            }
            FaceType.DEPARTMENT -> {
                PersonName(
                    firstName = "",
                    lastName = face.fullName,
                    patronymicName = ""
                )
            }
            FaceType.CONTRACTOR -> {
                PersonName(
                    firstName = "",
                    lastName = face.shortName,
                    patronymicName = ""
                )
            }
            else -> PersonName(
                firstName = "",
                lastName = face.fullName,
                patronymicName = ""
            )
        }
    }

    private fun mapToContractorItemModel(
        face: DocFace
    ): FaceItemModel? {
        // A contractor with no short name yields no row. Otherwise the id is the UUID string, the
        // avatar is built from the UUID, and there is no subtitle.
        return if (face.shortName.isNotEmpty()) {
            FaceContractorItemModel(
                face = face,
                id = face.uuid.toString(),
                title = face.shortName,
                subtitle = null,
                imageModel = CompanyData(face.uuid),
            )
        } else {
            null
        }
    }

    private fun mapToDepartmentItemModel(
        face: DocFace
    ): FaceDepartmentItemModel? {
        return if (face.fullName.isNotEmpty()) {
            // The subtitle is the short name of the first head face, or null if there is none. The
            // employee count becomes 0 when departmentSize is null.
            FaceDepartmentItemModel(
                face = face,
                id = face.uuid.toString(),
                title = face.fullName,
                subtitle = face.headFace.firstOrNull()?.shortName,
                employees = face.departmentSize ?: 0
            )
        } else {
            null
        }
    }

    private fun mapToPersonItemModel(
        face: DocFace
    ): FacePersonItemModel? {
        // Only emptiness is tested, so a whitespace-only full name still produces a row. The
        // avatar initials come from surname and name.
        return if (face.fullName.isNotEmpty()) {
            FacePersonItemModel(
                face = face,
                id = face.uuid.toString(),
                title = face.fullName,
                subtitle = face.department,
                imageModel = PersonData(
                    face.uuid,
                    face.url,
                    InitialsStubData.InitialsHelper.createByNameParts(face.surname, face.name)
                ),
                personName = getPersonName(face),
            )
        } else {
            null
        }
    }

    override fun invoke(
        face: DocFace
    ): FaceItemModel? {
        // A null from the chosen branch means the record gets no row and is dropped by
        // FacesListMapper.
        return when (face.type) {
            FaceType.PRIVATE_FACE,
            FaceType.DEAL_FACE -> mapToPersonItemModel(face)
            FaceType.DEPARTMENT -> mapToDepartmentItemModel(face)
            FaceType.CONTRACTOR -> mapToContractorItemModel(face)
        }
    }
}
