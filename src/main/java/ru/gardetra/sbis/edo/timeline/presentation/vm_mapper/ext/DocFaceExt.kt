package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import androidx.annotation.Px

import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * Файл, содержащий расширения для класса [DocFace]
 */

/**
 * Подготовить данные для аватара по документу
 *
 * @see PhotoData
 *
 * @param avatarSideSize размер стороны аватара
 */
internal fun DocFace.prepareAvatarData(@Px avatarSideSize: Int): PhotoData = when (type) {
    FaceType.PRIVATE_FACE,
    FaceType.DEAL_FACE -> preparePersonData(this, avatarSideSize)
    // A department avatar holds the department faces followed by headFace, each mapped with the
    // same side size.
    FaceType.DEPARTMENT -> DepartmentData(
        departmentUuid, (departmentFaces + headFace)
        .map { preparePersonData(it, avatarSideSize) }
    )
    // Contractors get CompanyData with null, so the face's url and decoration are not used for
    // them.
    FaceType.CONTRACTOR -> CompanyData(null)
}

/**
 * Подготовить и вернуть ссылку на изображение аватара
 *
 * @param face документ, из которого извлекается ссылка
 * @param avatarSideSize размер стороны аватара
 */
private fun prepareAvatarUrl(face: DocFace, @Px avatarSideSize: Int): String? {
    // A face without url gives a null avatar url. Otherwise the preview url is rewritten to a
    // square of avatarSideSize, scaled by the minimum side.
    return face.url?.let {
        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            it,
            avatarSideSize,
            avatarSideSize,
            PreviewerUrlUtil.ScaleMode.SCALING_BY_MIN_SIDE
        )
    }
}

/**
 * Подготовить данные о персоне для аватара
 *
 * @param face документ, из которого используются данные
 * @param avatarSideSize размер стороны аватара
 */
private fun preparePersonData(face: DocFace, @Px avatarSideSize: Int): PersonData = with(face) {
    val avatarUrl = prepareAvatarUrl(this, avatarSideSize)
    // The initials stub exists only when personDecoration is present. Otherwise the person has
    // just the url, which may also be null.
    val stub = personDecoration?.let {
        InitialsStubData(
            it.initials,
            it.backgroundColorHex
        )
    }
    return PersonData(
        uuid,
        avatarUrl,
        stub
    )
}

/**
 * Подготовить имя для отображения
 * @return имя в зависимости от [DocFace.type]
 */
internal fun DocFace.prepareName(): String = when (type) {
    FaceType.PRIVATE_FACE,
    FaceType.DEPARTMENT,
    FaceType.DEAL_FACE -> fullName

    // Contractors show the short name. All other types show the full name.
    FaceType.CONTRACTOR -> shortName
}
