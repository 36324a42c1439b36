/*
 * Maps a DocFace to avatar data and to a display text, choosing the result by face type.
 */
package ru.gardetra.sbis.edo.common.mapper

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType

internal fun DocFace.avatarData(): PhotoData = when (type) {
    // A department avatar lists its member faces followed by the head face, each mapped to person
    // data.
    FaceType.DEPARTMENT -> DepartmentData(
        uuid = departmentUuid,
        persons = (departmentFaces + headFace).map(DocFace::preparePersonData),
    )

    FaceType.PRIVATE_FACE,
    FaceType.DEAL_FACE,
    -> preparePersonData()

    // A contractor gets a company avatar built from the uuid alone.
    FaceType.CONTRACTOR -> CompanyData(uuid = uuid)
}

internal fun DocFace.desc(): String = when (type) {
    FaceType.DEPARTMENT,
    FaceType.PRIVATE_FACE,
    FaceType.DEAL_FACE,
    -> fullName

    // A contractor is described by its short name; every other face type uses the full name.
    FaceType.CONTRACTOR -> shortName
}

/**
 * The initials stub is built only when personDecoration is present; otherwise it is null.
 */
internal fun DocFace.preparePersonData(): PersonData = PersonData(
    uuid = uuid,
    photoUrl = url,
    initialsStubData = personDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
)
