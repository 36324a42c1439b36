/*
 * Parcelable wrapper around a single Long id, so it can travel through bundles.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PivDocumentEmployeeAnchor(
    val id: Long
) : Parcelable
