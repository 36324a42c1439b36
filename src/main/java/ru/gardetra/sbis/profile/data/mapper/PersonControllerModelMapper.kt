/*
 * Converts the controller's person, gender and photo decoration into native models.
 * mapPersonToNativeModel builds a PersonModel and hands the gender and the decoration to the two
 * extension functions.
 */
package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.profiles.generated.PersonDecoration
import ru.gardetra.sbis.profiles.generated.Gender as CppGender
import ru.gardetra.sbis.profiles.generated.Person as CppPerson

/**
 * The when covers every controller gender with no else, so a new controller value needs a branch
 * here before this compiles.
 */
fun CppGender.mapControllerGenderGenderToNativeGender(): Gender {
    return when (this) {
        CppGender.FEMALE -> Gender.FEMALE
        CppGender.MALE -> Gender.MALE
        CppGender.UNKNOWN -> Gender.UNKNOWN
    }
}

/**
 * A null decoration gives null, so a person without a decoration gets no initials stub.
 */
internal fun PersonDecoration?.mapPersonDecorationToInitialsStubData(): InitialsStubData? {
    return this?.let {
        InitialsStubData(
            initials = initials,
            backgroundColorHex = backgroundColorHex
        )
    }
}

/**
 * localFace becomes faceId, and the first, last and patronymic name parts are copied into one
 * PersonName.
 */
internal fun mapPersonToNativeModel(cppPerson: CppPerson): Person {
    return PersonModel(
        uuid = cppPerson.uuid,
        faceId = cppPerson.localFace,
        name = PersonName(firstName = cppPerson.name.first, lastName = cppPerson.name.last, patronymicName = cppPerson.name.patronymic),
        photoUrl = cppPerson.photoUrl,
        gender = cppPerson.gender.mapControllerGenderGenderToNativeGender(),
        initialsStubData = cppPerson.photoDecoration.mapPersonDecorationToInitialsStubData(),
        hasAccess = cppPerson.hasAccess
    )
}
