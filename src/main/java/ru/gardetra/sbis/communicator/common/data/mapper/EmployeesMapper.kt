/*
 * Extension functions convert employee profile data both ways between the generated profile types
 * and the native models, all named getAsNative. Outer mappers call inner ones: a profile maps its
 * person, a person maps its name and gender. A change in one mapper therefore reaches every
 * profile that contains it. The reverse directions drop some fields or fill them with constants.
 */
package ru.gardetra.sbis.communicator.common.data.mapper

import ru.gardetra.sbis.communicator.common.util.mapInitialsStubDataToPersonDecoration
import ru.gardetra.sbis.communicator.common.util.mapPersonDecorationToInitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.person_decl.profile.model.contacts.getPersonContactType
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.contacts.PersonContactModel
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.profiles.generated.PersonContactLiteModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactType as DeclPersonContactType
import ru.gardetra.sbis.profiles.generated.EmployeeProfile as GeneratedEmployeeProfile
import ru.gardetra.sbis.profiles.generated.Gender as GeneratedGender
import ru.gardetra.sbis.profiles.generated.Person as GeneratedPerson
import ru.gardetra.sbis.profiles.generated.PersonName as GeneratedPersonName

/**
 * A null companyOrDepartment becomes an empty string. Every generated contact is converted, so an
 * empty contactList stays empty.
 */
fun GeneratedEmployeeProfile.getAsNative(): EmployeeProfile =
    EmployeeProfileModel(
        person = person.getAsNative(),
        isPhysic = isPhysic,
        companyOrDepartment = companyOrDepartment ?: "",
        position = position,
        isFired = isFired,
        contactList = contactList.map { contact -> contact.getAsNative() }
    )

/**
 * A null photoUrl becomes an empty string, and initials stub data is derived from photoDecoration.
 */
fun GeneratedPerson.getAsNative(): Person = PersonModel(
    uuid = uuid,
    name = name.getAsNative(),
    photoUrl = photoUrl ?: "",
    gender = gender.getAsNative(),
    hasAccess = hasAccess,
    initialsStubData = photoDecoration.mapPersonDecorationToInitialsStubData()
)

fun GeneratedPersonName.getAsNative() = PersonName(
    firstName = first,
    lastName = last,
    patronymicName = patronymic
)

/**
 * The when is exhaustive over the enum, so a new generated gender will not compile until it gets a
 * branch here and in the reverse mapper below.
 */
fun GeneratedGender.getAsNative(): Gender = when (this) {
    GeneratedGender.MALE -> Gender.MALE
    GeneratedGender.FEMALE -> Gender.FEMALE
    GeneratedGender.UNKNOWN -> Gender.UNKNOWN
}

/**
 * This reverse mapping does not pass contactList on. The fourth argument is a positional null, and
 * inMyCompany is read from the native profile.
 */
fun EmployeeProfile.getAsNative() = GeneratedEmployeeProfile(
    person = person.getAsNative(),
    isPhysic = isPhysic,
    companyOrDepartment = companyOrDepartment,
    null,
    inMyCompany = inMyCompany,
    position = position,
    isFired = isFired
)

/**
 * localFace takes faceId and photoDecoration is rebuilt from initialsStubData. The last positional
 * argument is always false; hasAccess is not read.
 */
fun Person.getAsNative() = GeneratedPerson(
    uuid = uuid,
    localFace = faceId,
    name = name.getAsNative(),
    photoUrl = photoUrl,
    photoDecoration = initialsStubData.mapInitialsStubDataToPersonDecoration(),
    gender = gender.getAsNative(),
    false
)

/**
 * fullName is always null, so only the three name parts carry over.
 */
fun PersonName.getAsNative() = GeneratedPersonName(
    first = firstName,
    last = lastName,
    patronymic = patronymicName,
    fullName = null
)

fun Gender.getAsNative(): GeneratedGender = when (this) {
    Gender.MALE -> GeneratedGender.MALE
    Gender.FEMALE -> GeneratedGender.FEMALE
    Gender.UNKNOWN -> GeneratedGender.UNKNOWN
}

/**
 * The type is looked up by the generated enum's ordinal. Reordering that enum changes which type
 * each contact gets.
 */
fun PersonContactLiteModel.getAsNative(): PersonContactData = PersonContactModel(
    value = value,
    type = getPersonContactType(type.ordinal),
    isVerified = isVerified
)

/**
 * Unlike the forward direction, the type here is matched by name through the when below.
 */
fun PersonContactData.getAsNative() = PersonContactLiteModel(
    value = value,
    type = type.getAsNative(),
    isVerified = isVerified
)

/**
 * A new declaration contact type will not compile until it gets a branch here.
 */
fun DeclPersonContactType.getAsNative(): PersonContactType = when (this) {
    DeclPersonContactType.OTHER -> PersonContactType.OTHER
    DeclPersonContactType.PHONE -> PersonContactType.PHONE
    DeclPersonContactType.WORK_PHONE -> PersonContactType.WORK_PHONE
    DeclPersonContactType.MOBILE_PHONE -> PersonContactType.MOBILE_PHONE
    DeclPersonContactType.HOME_PHONE -> PersonContactType.HOME_PHONE
    DeclPersonContactType.EMAIL -> PersonContactType.EMAIL
    DeclPersonContactType.SKYPE -> PersonContactType.SKYPE
    DeclPersonContactType.TELEGRAM -> PersonContactType.TELEGRAM
    DeclPersonContactType.INSTAGRAM -> PersonContactType.INSTAGRAM
    DeclPersonContactType.ODNOKLASSNIKI -> PersonContactType.ODNOKLASSNIKI
    DeclPersonContactType.VK -> PersonContactType.VK
    DeclPersonContactType.FACEBOOK -> PersonContactType.FACEBOOK
    DeclPersonContactType.TWITTER -> PersonContactType.TWITTER
    DeclPersonContactType.LINKEDIN -> PersonContactType.LINKEDIN
    DeclPersonContactType.MAX -> PersonContactType.MAX
}
