/*
 * Converts a profile Person into the webinar person model. The avatar data is made from the
 * person's uuid, photo URL and initials taken from the full name. The display name is formatted
 * with the SURNAME_N_P template.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.WebinarPersonModel
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.persons.util.formatName

internal class WebinarPersonMapper @Inject constructor() : Function<Person, WebinarPersonModel> {

    /**
     * No field is checked for emptiness; an empty full name goes straight to the initials helper.
     */
    override fun apply(sourcePerson: Person): WebinarPersonModel {
        return WebinarPersonModel(
                PersonData(
                        sourcePerson.uuid,
                        sourcePerson.photoUrl,
                        InitialsStubData.InitialsHelper.createByFullName(sourcePerson.name.fullName)
                ),
                sourcePerson.name.formatName(PersonNameTemplate.SURNAME_N_P)
        )
    }
}
