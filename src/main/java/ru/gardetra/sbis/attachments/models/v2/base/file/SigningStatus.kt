/*
 * Models a file's signing status as Parcelable variants, and only Signed carries data.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface SigningStatus : Parcelable {
    /**
     * These are plain classes, not objects, so two instances are never equal and callers should
     * compare with is.
     */
    @Parcelize
    class NotSigned : SigningStatus
    @Parcelize
    class SignedInvalid : SigningStatus
    @Parcelize
    class SignedPreviousRedaction : SigningStatus

    @Parcelize
    class Signed(val isSignedByCurrentUser: Boolean, val otherUsersSignsCount: Int) : SigningStatus
}
