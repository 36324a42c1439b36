/*
 * Turns a DocFace into avatar data for display: a photo URL sized to a square of photoSize pixels
 * plus an initials stub, wrapped in a PersonData keyed by the face's uuid. It also tells whether
 * that uuid matches the person id of the current account, which is false when there is no account.
 */
package ru.gardetra.sbis.signature.authority.base.presentation

import androidx.annotation.Px
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade

/**
 * Prefers the full name; with an empty fullName the initials are built from surname and name
 * instead.
 */
internal fun DocFace.createInitialsStubData(): InitialsStubData? {
    return if (fullName.isNotEmpty()) {
        InitialsStubData.InitialsHelper.createByFullName(fullName)
    } else {
        InitialsStubData.InitialsHelper.createByNameParts(surname, name)
    }
}

/**
 * Создаёт [PhotoData] из [DocFace].
 */
internal fun DocFace.createPhotoData(@Px photoSize: Int): PhotoData {
    // Uses the face's own url rewritten to a photoSize by photoSize crop; if url is null or that
    // rewrite gives null, it falls back to a URL built from a non-empty photoId, and otherwise
    // stays null.
    val resultPhotoUrl = url?.let { url ->
        PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            url,
            photoSize,
            photoSize,
            PreviewerUrlUtil.ScaleMode.CROP
        )
    } ?: photoId?.takeIf { it.isNotEmpty() }?.let { photoId ->
        UrlUtils.getPersonPhotoUrlByPhotoId(photoId, photoSize)
    }
    return PersonData(
            uuid,
            resultPhotoUrl,
            createInitialsStubData(),
    )
}

/**
 * Проверяет является ли пользователь текущим.
 */
internal val DocFace.isCurrentUser: Boolean
    get() = uuid.toString() ==
        SignatureAuthorityFeatureFacade.dependencies.loginInterface.currentAccount?.personId
