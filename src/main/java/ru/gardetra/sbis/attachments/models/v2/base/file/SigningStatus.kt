package ru.gardetra.sbis.attachments.models.v2.base.file

/**
 * The stateless variants are plain classes, not objects, so test them with is rather than
 * equality.
 */
interface SigningStatus {
    class NotSigned : SigningStatus
    class SignedInvalid : SigningStatus
    class SignedPreviousRedaction : SigningStatus

    class Signed(val isSignedByCurrentUser: Boolean, val otherUsersSignsCount: Int) : SigningStatus
}
