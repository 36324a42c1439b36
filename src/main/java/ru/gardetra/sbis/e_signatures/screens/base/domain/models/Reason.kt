/*
 * Parcelable pair of numeric id and text, used as a certificate revocation reason.
 */
package ru.gardetra.sbis.e_signatures.screens.base.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Reason(
    val id: Long,
    val text: String,
) : Parcelable
