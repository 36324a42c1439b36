/*
 * Builds PhotoData values from three generated face models: DocFace, PhotoFaceModel and
 * DelegateInfo. The first two overloads choose a person, department or company subtype by face
 * type, while the DelegateInfo overload always yields PersonData. A shared lambda turns one
 * DocFace into PersonData, and the DocFace overload reuses it for department members.
 */
package ru.gardetra.sbis.tasks.utils

import kotlin.collections.emptyList

import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.mobile.tasks.folders.generated.DelegateInfo
import ru.gardetra.sbis.mobile.utils.common.generated.PhotoFaceModel

/**
 * Класс, создающий [PhotoData]
 */
object PhotoDataFactory {

    /**
     * initialsStubData is null when the face has no personDecoration; otherwise it carries that
     * decoration's initials and background color.
     */
    private val createPersonData: (DocFace) -> PersonData = {
        PersonData(
                uuid = it.uuid,
                photoUrl = it.url,
                initialsStubData = it.personDecoration?.let { personDecoration ->
                    InitialsStubData(
                            initials = personDecoration.initials,
                            backgroundColorHex = personDecoration.backgroundColorHex
                    )
                }
        )
    }

    /**
     * @return [PhotoData]
     */
    fun create(model: DocFace): PhotoData =
            when (model.type) {
                // Private faces and deal faces are both shown as a single person.
                FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> createPersonData(model)
                // The members are departmentFaces with headFace appended at the end, each
                // converted by createPersonData, and the uuid comes from departmentUuid rather
                // than uuid.
                FaceType.DEPARTMENT -> DepartmentData(
                        uuid = model.departmentUuid,
                        persons = (model.departmentFaces + model.headFace)
                                .map(createPersonData)
                )
                // Only the uuid is set, because this overload passes no photo URL for companies.
                FaceType.CONTRACTOR -> CompanyData(uuid = model.uuid)
            }

    /**
     * @return [PhotoData]
     */
    fun create(model: PhotoFaceModel): PhotoData =
            when (model.faceType) {
                // FaceType here is the common-utils enum, written out in full because the imported
                // FaceType belongs to DocFace; this branch always builds initials stub data.
                ru.gardetra.sbis.mobile.utils.common.generated.FaceType.PERSON -> PersonData(
                        uuid = model.faceId,
                        photoUrl = model.url,
                        initialsStubData = InitialsStubData(
                                initials = model.initials,
                                backgroundColorHex = model.backgroundColorHex
                        )
                )

                ru.gardetra.sbis.mobile.utils.common.generated.FaceType.CONTRACTOR -> CompanyData(
                        uuid = model.faceId,
                        photoUrl = model.url
                )
                // Department members are not read from this model, so persons is always empty.
                ru.gardetra.sbis.mobile.utils.common.generated.FaceType.DEPARTMENT -> DepartmentData(
                        uuid = model.faceId,
                        persons = emptyList()
                )
            }

    /**
     * @return [PhotoData]
     */
    fun create(model: DelegateInfo) = PersonData(
            uuid = model.personId,
            photoUrl = model.photoUrl,
            initialsStubData = InitialsStubData(
                    initials = model.initials,
                    backgroundColorHex = model.backgroundColorHex
            )
    )
}
