/*
 * Converts a Face into the PhotoData variant that a person view draws: department data, company
 * data, or person data with a photo URL and an initials stub.
 */
@file:JvmName("PersonViewDataUtilsKt")

package ru.gardetra.sbis.task_common.utils

import android.text.TextUtils
import androidx.annotation.Px
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.FaceType

/**
 * Преобразует [Face] в [PhotoData]
 */
@Deprecated(message = "Переход на CRUD-овый модуль задач")
fun Face.toPhotoData(@Px photoSize: Int): PhotoData {
    // unitUuid is used when it is non-empty; otherwise uuid is used.
    val objectTypeUuid = if (TextUtils.isEmpty(unitUuid)) uuid else unitUuid
    return when (type) {
        FaceType.UNIT -> {
            DepartmentData(UUIDUtils.fromString(objectTypeUuid), emptyList())
        }
        // A company gets only the url, with a null first argument.
        FaceType.CONTRACTOR -> {
            CompanyData(null, url)
        }
        else -> {
            // Covers every type other than UNIT and CONTRACTOR. The url is used unless it is null
            // or empty; in that case a URL is built from photoId and photoSize, which is null for
            // a blank photoId.
            PersonData(
                UUIDUtils.fromString(objectTypeUuid),
                if (url.isNullOrEmpty()) UrlHelper.getPhotoUrlById(photoId, photoSize) else url,
                InitialsStubData.createByNameParts(personName.lastName, personName.firstName)
            )
        }
    }
}
