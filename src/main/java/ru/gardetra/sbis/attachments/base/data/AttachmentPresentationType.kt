package ru.gardetra.sbis.attachments.base.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Тип представления вложения, в котором оно подготавливается к отображению.
 */
sealed class AttachmentPresentationType : Parcelable {

    /** Использовать пользовательский формат отображения. */
    @Parcelize
    object UserFriendly : AttachmentPresentationType()

    /** Использовать оригинальный формат вложения. */
    @Parcelize
    object Original : AttachmentPresentationType()

    /** Использовать PDF формат вложения. */
    @Parcelize
    class PDF(
        /** Печатать ли штамп подписи. */
        val printSignatureStamp: Boolean,
    ) : AttachmentPresentationType()
}
