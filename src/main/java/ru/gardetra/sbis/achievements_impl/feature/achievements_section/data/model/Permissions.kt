/*
 * Parcelable set of four permission flags, each false by default, so leaving out an argument
 * leaves that flag off.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Permissions(
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
    val canBindAttachments: Boolean = false,
    val canImportance: Boolean = false
) : Parcelable
