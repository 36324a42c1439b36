/*
 * Parcelable value pairing a numeric id with a link string.
 */
package ru.gardetra.sbis.verification_decl.auth.consent

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Agreement(
    val id: Long,
    val link: String
) : Parcelable
