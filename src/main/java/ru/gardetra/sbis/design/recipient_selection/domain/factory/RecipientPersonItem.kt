package ru.gardetra.sbis.design.recipient_selection.domain.factory

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_selection.contract.data.SelectionPersonItem
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.persons.PersonName

/**
 * Сотрудник на экране выбора получателей.
 *
 * @property faceId идентификатор лица, null - нет
 * @property companyOrDepartment компания или подразделение сотрудника
 */
data class RecipientPersonItem(
    override val id: RecipientPersonId,
    override val title: String,
    override val subtitle: String?,
    override val titleHighlights: List<SearchSpan>,
    override val photoData: PersonData,
    override val gender: Gender,
    override val isInMyCompany: Boolean,
    override val personName: PersonName,
    override val contactList: List<PersonContactData>?,
    override val showPersonActivityStatus: Boolean,
    override val position: String?,
    val faceId: Long?,
    val companyOrDepartment: String?
) : RecipientItem, SelectionPersonItem
