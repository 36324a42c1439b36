/*
 * Works out badge visibility and the other users' count from the signing status in the
 * attachment's default state.
 */
package ru.gardetra.sbis.attachments.ui.view.universal.signs

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.defaultState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus

/**
 * Метод трансформации модели вложения [AttachmentModel] в соответсвующую вью-модель [AttachmentSignsBadgeGroupViewModel].
 *
 */
fun AttachmentModel.mapAttachmentSignsBadgeGroupViewModel(): AttachmentSignsBadgeGroupViewModel {
    // A null default state or any status other than Signed gives null here, so both badges stay
    // hidden and the count is 0.
    val signingStatus = (defaultState?.signingStatus as? SigningStatus.Signed)

    val otherCount = signingStatus?.otherUsersSignsCount ?: 0

    // The other users' badge is shown only for a positive count. For example, a Signed status with
    // count 0 hides it.
    return AttachmentSignsBadgeGroupViewModel(
        isMySignVisible = signingStatus?.isSignedByCurrentUser ?: false,
        isOtherSignVisible = otherCount > 0,
        otherCount = otherCount
    )
}
