/*
 * Holds the legal and physic variants of the second delete-account message. Both default to the
 * same string resource unless a caller passes other values.
 */
package ru.gardetra.sbis.auth_settings.contact.data

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

data class DeleteAccountSecondMessage(
    val legal: PlatformSbisString = PlatformSbisString.Res(R.string.as_delete_comment_2),
    val physic: PlatformSbisString = PlatformSbisString.Res(R.string.as_delete_comment_2)
)
