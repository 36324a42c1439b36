/*
 * Turns the repository's recipient list into view models for the participants list, with one
 * EncryptionParticipantVM per RecipientFace in the same order. Each item carries the itemViewType
 * given at construction, which the adapter checks to choose its layout. Each item also gets a
 * PersonData photo built from the person id, an optional resized photo URL and initials taken from
 * the owner name.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data

import android.content.Context

import io.reactivex.functions.Function

import java.util.ArrayList

import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM
import ru.gardetra.sbis.attachments.generated.RecipientFace
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Mapper from [RecipientFace] to [EncryptionParticipantVM]
 *
 * @param context - context
 */
internal class EncryptionParticipantsVMMapper(
    private val context: Context,
    private val itemViewType: Int
) : Function<ArrayList<RecipientFace>, PagedListResult<EncryptionParticipantVM>> {

    /** Размер фотографии человека в пикселях. */
    private val personPhotoSizePx by lazy {
        // Read lazily, so resources are touched only on the first photo URL and the value is then
        // reused for every item.
        context.resources.getDimensionPixelSize(R.dimen.design_profile_person_view_size_m)
    }

    override fun apply(result: ArrayList<RecipientFace>): PagedListResult<EncryptionParticipantVM> {
        // An empty input list gives an empty result.
        return PagedListResult(
            result.map { face ->
                EncryptionParticipantVM(
                    id = face.personId.toString(),
                    itemViewType = itemViewType,
                    photoData = createPhotoData(face),
                    fullName = face.owner,
                    department = face.subdivision
                )
            },
            false
        )
    }

    /**
     * The initials stub is built from the same owner string used as fullName, so the name and the
     * initials always agree.
     */
    private fun createPhotoData(face: RecipientFace): PhotoData =
        PersonData(
            uuid = face.personId,
            photoUrl = createPhotoUrl(face),
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(face.owner)
        )

    /**
     * Returns null when the face has no photoUrl. Otherwise the previewer URL is rewritten so that
     * width and height are both personPhotoSizePx, in crop mode.
     */
    private fun createPhotoUrl(face: RecipientFace) =
        face.photoUrl?.let {
            PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                path = it,
                maxWidthPx = personPhotoSizePx,
                maxHeightPx = personPhotoSizePx,
                scaleMode = PreviewerUrlUtil.ScaleMode.CROP
            )
        }
}
