/*
 * Turns document faces from two parallel models, DocumentMainDetails.Face and Face, into display
 * names and avatar data. Both models get identical mappings that branch on face type. Private and
 * deal faces become a single person, a department becomes a group of persons, and a contractor
 * becomes a company. The name and photo mappings are independent, so callers may use either one
 * alone.
 */
package ru.gardetra.sbis.document.impl.utils

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType

/**
 * For person-like faces an empty name skips the template and returns fullName as is. Otherwise
 * surName and name go through the template. Department and contractor faces always show shortName
 * and ignore the template.
 */
internal fun DocumentMainDetails.Face.formatFaceName(format: PersonNameTemplate) = when (type) {
    DocumentMainDetails.Face.Type.PRIVATE_FACE, DocumentMainDetails.Face.Type.DEAL_FACE -> when {
        name.isEmpty() -> fullName
        else -> format.format(surName, name)
    }
    DocumentMainDetails.Face.Type.DEPARTMENT, DocumentMainDetails.Face.Type.CONTRACTOR -> shortName
}

/**
 * When url is null, the person fallback carries no uuid, only the initials stub, which itself is
 * null when decoration is absent. A contractor without url still keeps its uuid.
 */
internal fun DocumentMainDetails.Face.toPhotoData(): PhotoData = when (type) {
    DocumentMainDetails.Face.Type.PRIVATE_FACE, DocumentMainDetails.Face.Type.DEAL_FACE -> url?.let {
        PersonData(
            uuid = uuid,
            photoUrl = it,
            initialsStubData = decoration?.let { decoration ->
                InitialsStubData(decoration.initials, decoration.backgroundColorHex)
            }
        )
    } ?: PersonData(
        initialsStubData = decoration?.let { decoration ->
            InitialsStubData(decoration.initials, decoration.backgroundColorHex)
        }
    )
    // Identifies the group by departmentUuid rather than uuid. Each member keeps its own url even
    // when null. An empty departmentFaces yields a department with no persons.
    DocumentMainDetails.Face.Type.DEPARTMENT -> DepartmentData(
        uuid = departmentUuid,
        persons = departmentFaces.map {
            PersonData(
                uuid = it.uuid,
                photoUrl = it.url,
                initialsStubData = it.decoration?.let { decoration ->
                    InitialsStubData(decoration.initials, decoration.backgroundColorHex)
                }
            )
        }
    )
    DocumentMainDetails.Face.Type.CONTRACTOR -> url?.let {
        CompanyData(
            uuid = uuid,
            photoUrl = it
        )
    } ?: CompanyData(uuid = uuid)
}

/**
 * Same name rules as the DocumentMainDetails.Face version, and the two must be changed together to
 * stay consistent.
 */
internal fun Face.formatFaceName(format: PersonNameTemplate) = when (type) {
    FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> when {
        name.isEmpty() -> fullName
        else -> format.format(surName, name)
    }
    FaceType.DEPARTMENT, FaceType.CONTRACTOR -> shortName
}

/**
 * Mirrors the DocumentMainDetails.Face mapping branch for branch, including the uuid-less person
 * fallback when url is null.
 */
internal fun Face.toPhotoData(): PhotoData = when (type) {
    FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> url?.let {
        PersonData(
            uuid = uuid,
            photoUrl = it,
            initialsStubData = decoration?.let { decoration ->
                InitialsStubData(decoration.initials, decoration.backgroundColorHex)
            }
        )
    } ?: PersonData(
        initialsStubData = decoration?.let { decoration ->
            InitialsStubData(decoration.initials, decoration.backgroundColorHex)
        }
    )
    FaceType.DEPARTMENT -> DepartmentData(
        uuid = departmentUuid,
        persons = departmentFaces.map {
            PersonData(
                uuid = it.uuid,
                photoUrl = it.url,
                initialsStubData = it.decoration?.let { decoration ->
                    InitialsStubData(decoration.initials, decoration.backgroundColorHex)
                }
            )
        }
    )
    FaceType.CONTRACTOR -> url?.let {
        CompanyData(
            uuid = uuid,
            photoUrl = it
        )
    } ?: CompanyData(uuid = uuid)
}
