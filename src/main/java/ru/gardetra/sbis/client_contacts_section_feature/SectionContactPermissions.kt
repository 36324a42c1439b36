/*
 * Flags for editing a contact's name and value and for deleting it, all allowed by default.
 */
package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionContactPermissions(
    val canEditName: Boolean = true,
    val canEditValue: Boolean = true,
    val canDelete: Boolean = true,
) : Parcelable
