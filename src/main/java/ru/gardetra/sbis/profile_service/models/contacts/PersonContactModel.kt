package ru.gardetra.sbis.profile_service.models.contacts

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactType

/**
 * Модель для представления единичного контакта
 */
@Parcelize
data class PersonContactModel(
    override val value: String,
    override val type: PersonContactType,
    override var isVerified: Boolean
) : PersonContactData
