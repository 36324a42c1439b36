/*
 * Immutable snapshot of a representative's editable fields. Its defaults give an empty form with
 * no gender, no decision flag and an unknown owner, and copy() changes single fields.
 */
package ru.gardetra.sbis.clients_representative_card.model

import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerKey

internal data class ChangeableParams(
    val firstName: String = "",
    val lastName: String = "",
    val patronymicName: String = "",
    val position: String = "",
    val gender: Gender? = null,
    val isDecision: Boolean = false,
    val comment: String = "",
    val birthDate: String = "",
    val ownerName: String = "",
    val owner: OwnerKey = OwnerKey.unknown,
)
