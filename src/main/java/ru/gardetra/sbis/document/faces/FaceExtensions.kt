/*
 * Turns face records into display names and avatar data for profile views, and builds sized photo
 * URLs from photo ids. Each function branches on the face type. Private and deal faces become
 * persons, a department becomes a set of its member persons, and a contractor becomes a company.
 * Every photo URL goes through getPhotoUrlByPhotoId. A missing or empty id gives null, so the
 * avatar falls back to initials or to a company with only its uuid. The Face and FaceInfo
 * functions mirror each other over parallel enums.
 */
package ru.gardetra.sbis.document.faces

import androidx.annotation.Px
import java.util.UUID
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.tasks.feature.FaceInfo

/**
 * Функция для формирования строки с именем лица из [Face] в зависимости от формата [PersonNameTemplate]
 */
fun Face.formatFaceName(template: PersonNameTemplate): String {
    return when (type) {
        FaceType.PRIVATE_FACE,
        FaceType.DEAL_FACE -> {
            // An empty given name falls back to fullName instead of the template. For example,
            // name "" with surName "Ivanov" returns fullName, not "Ivanov" followed by an empty
            // name.
            if (this.name.isEmpty()) fullName else template.format(surName, name)
        }
        // Departments and contractors ignore the template and always return shortName.
        FaceType.DEPARTMENT, FaceType.CONTRACTOR -> shortName
    }
}

/**
 * Функция, преобразующая [Face] в соответствующий [PhotoData].
 *
 * @param photoSize размер фото
 *
 * @return [PhotoData], соответствующий типу face.
 */
fun Face.toPhotoData(@Px photoSize: Int): PhotoData {
    return when (type) {
        FaceType.PRIVATE_FACE,
        FaceType.DEAL_FACE -> {
            // With a photo id, the person keeps its uuid and gets a sized URL. Without one, only
            // the initials stub is passed, and the uuid is left to PersonData's default.
            photoId?.let {
                PersonData(uuid, getPhotoUrlByPhotoId(it, photoSize), decoration?.let { decoration -> InitialsStubData(decoration.initials, decoration.backgroundColorHex) })
            } ?: PersonData(initialsData = decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) })
        }

        FaceType.DEPARTMENT -> {
            // Each department member becomes a PersonData. A member with a null or empty photo id
            // gets a null URL and relies on its initials stub.
            DepartmentData(
                departmentUuid = departmentUuid,
                faces = departmentFaces.map { insideFace ->
                    PersonData(
                        uuid = insideFace.uuid,
                        photoUrl = getPhotoUrlByPhotoId(insideFace.photoId, photoSize),
                        initialsData = insideFace.decoration?.let { decoration -> InitialsStubData(decoration.initials, decoration.backgroundColorHex) }
                    )
                }
            )
        }
        // A contractor without a photoId yields CompanyData carrying only its uuid.
        FaceType.CONTRACTOR -> photoId?.let { CompanyData(uuid, getPhotoUrlByPhotoId(it, photoSize)) } ?: CompanyData(uuid)
    }
}

/**
 * Функция для формирования строки с именем из [FaceInfo] в зависимости от формата [PersonNameTemplate]
 */
fun FaceInfo.formatFaceName(template: PersonNameTemplate): String {
    // Follows the same rules as the Face version, over FaceInfo.Type.
    return when (type) {
        FaceInfo.Type.PRIVATE_FACE,
        FaceInfo.Type.DEAL_FACE -> {
            if (this.name.isEmpty()) fullName else template.format(surName, name)
        }
        FaceInfo.Type.DEPARTMENT, FaceInfo.Type.CONTRACTOR -> shortName
    }
}

/**
 * Функция, преобразующая [FaceInfo] в соответствующий [PhotoData].
 *
 * @param photoSize размер фото
 *
 * @return [PhotoData], соответствующий типу face.
 */
fun FaceInfo.toPhotoData(@Px photoSize: Int): PhotoData {
    return when (type) {
        FaceInfo.Type.PRIVATE_FACE,
        FaceInfo.Type.DEAL_FACE -> {
            photoId?.let {
                PersonData(uuid, getPhotoUrlByPhotoId(it, photoSize), decoration?.let { decoration -> InitialsStubData(decoration.initials, decoration.backgroundColorHex) })
            } ?: PersonData(initialsData = decoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) })
        }

        FaceInfo.Type.DEPARTMENT -> {
            DepartmentData(
                departmentUuid = departmentUuid,
                faces = departmentFaces.map { insideFace ->
                    PersonData(
                        uuid = insideFace.uuid,
                        photoUrl = getPhotoUrlByPhotoId(insideFace.photoId, photoSize),
                        initialsData = insideFace.decoration?.let { decoration -> InitialsStubData(decoration.initials, decoration.backgroundColorHex) }
                    )
                }
            )
        }
        FaceInfo.Type.CONTRACTOR -> photoId?.let { CompanyData(uuid, getPhotoUrlByPhotoId(it, photoSize)) } ?: CompanyData(uuid)
    }
}

/**
 * Both null and "" yield null, so no URL is built for a missing id.
 */
fun getPhotoUrlByPhotoId(photoId: String?, @Px size: Int): String? {
    return if (photoId != null && photoId.isNotEmpty()) UrlUtils.getPhotoUrlById(photoId, size) else null
}

/**
 * Converts the UUID to its string form and then applies the same null rule.
 */
fun getPhotoUrlByImageId(photoId: UUID?, @Px size: Int): String? {
    return getPhotoUrlByPhotoId(photoId?.toString(), size)
}
