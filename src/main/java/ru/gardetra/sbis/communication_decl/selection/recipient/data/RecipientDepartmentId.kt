/*
 * Parcelable recipient identifier holding a department's UUID.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientDepartmentId(override val uuid: UUID) : RecipientId
