/*
 * Collects a person client's edited fields for saving: name parts, an optional gender, birthdate
 * and comment, the mobile and email contact changes, and the target folder.
 */
package ru.gardetra.sbis.clients_details_common.data

import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_feature.data.Gender
import java.util.Date
import java.util.UUID

data class PersonSaveData(
    val client: Client.Person,

    val lastName: String,
    val firstName: String,
    val patronymic: String,

    val gender: Gender?,
    val birthdate: Date?,
    val comment: String?,

    val mobile: ContactChange,
    val email: ContactChange,

    val folderId: UUID?,
)
