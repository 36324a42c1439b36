package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.persons.PersonName

/**
 * Реализация [PersonSelectorItemModel] по умолчанию.
 */
data class DefaultPersonSelectorItemModel(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val personData: PersonData,
    override val personName: PersonName
) : DefaultRecipientSelectorItemModel(), PersonSelectorItemModel
