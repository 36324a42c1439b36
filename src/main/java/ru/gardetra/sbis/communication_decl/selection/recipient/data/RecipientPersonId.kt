/*
 * Parcelable recipient identifier holding a person's UUID.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient.data

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientPersonId(override val uuid: UUID) : RecipientId
