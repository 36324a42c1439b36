package ru.gardetra.sbis.communicator.common.data.mapper

import java.util.ArrayList

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.common.util.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.communicator.contacts_declaration.model.contact.ContactProfile
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.person_decl.profile.model.Gender as TGender

/**
 * Object mapper to convert ContactProfile and Person to ContactVM.
 */
object ContactVMAndProfileMapper {

    /**
     * Perform conversion of contact data to data model as used in contacts component.
     *
     * @param contacts contacts to be transformed to data model.
     * @return collection of contacts in data model.
     */
    fun mapContactToContactVM(contacts: List<ContactProfile>): ArrayList<ContactVM> {
        // Each contact yields one ContactVM in input order, so an empty list gives an empty
        // result.
        val internalContacts = contacts.map { internalContact ->
            ContactVM().apply {
                uuid = internalContact.uuid
                rawPhoto = internalContact.photoUrl
                name = PersonName(
                    internalContact.name.firstName,
                    internalContact.name.lastName,
                    internalContact.name.patronymicName
                )
                // data1 and data2 are generic slots: data1 carries the position and data2 the
                // company or department.
                data1 = internalContact.position
                data2 = internalContact.companyOrDepartment
                hasAccess = internalContact.person.hasAccess
                // A person without initials stub data leaves initialsStubData null instead of
                // building empty data.
                initialsStubData = internalContact.person.initialsStubData
                nameHighlight = internalContact.nameHighlight
                gender = internalContact.gender
            }
        }
        return internalContacts.asArrayList()
    }

    /**
     * Perform conversion of person data to data models as used in contacts component.
     *
     * @param persons persons to be transformed to data model.
     * @return collection of contacts in data model.
     */
    fun mapPersonToContactVM(persons: ArrayList<Person>): ArrayList<ContactVM>{
        // The target list is presized to persons.size, so adding every mapped element never
        // regrows it.
        return persons.mapTo(ArrayList<ContactVM>(persons.size)) { server ->
            ContactVM().apply {
                uuid = server.uuid
                rawPhoto = server.photoUrl
                name = PersonName(server.name.first, server.name.last, server.name.patronymic)
                hasAccess = server.hasAccess
                initialsStubData = server.photoDecoration.mapPersonDecorationToInitialsStubData()
                // This when has no else branch, so a new Gender constant will not compile here
                // until it is mapped.
                gender = when (server.gender) {
                    Gender.UNKNOWN -> TGender.UNKNOWN
                    Gender.MALE -> TGender.MALE
                    Gender.FEMALE -> TGender.FEMALE
                }
            }
        }
    }
}
