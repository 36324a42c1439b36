/*
 * Turns a PersonCardConfiguration into the PersonViewConfig that the generated controller expects.
 * The result holds four flag sets: position, location, contacts and other. A configuration block
 * that is null leaves its flag set empty, and a present block adds flags according to its
 * visibility switches. The class keeps no state, so one instance can map any number of
 * configurations.
 */
package ru.gardetra.sbis.person_card.features.card.configuration.data

import javax.inject.Inject

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.employees.generated.ContactViewConfigFlags
import ru.gardetra.sbis.employees.generated.LocationViewConfigFlags
import ru.gardetra.sbis.employees.generated.OtherViewConfigFlags
import ru.gardetra.sbis.employees.generated.PersonViewConfig
import ru.gardetra.sbis.employees.generated.PositionViewConfigFlags
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Класс для конвертации flag в идентификаторы контроллера
 *
 */
class ConfigurationMapper @Inject constructor() {

    /**
     * Maps each ContactType to exactly one controller flag. The when is exhaustive, so a new
     * ContactType value will not compile until it is given a flag here.
     */
    private fun ContactType.getAsControllerType(): ContactViewConfigFlags = when (this) {
        ContactType.PHONE -> ContactViewConfigFlags.SHOW_PHONE
        ContactType.WORK_PHONE -> ContactViewConfigFlags.SHOW_WORK_PHONE
        ContactType.MOBILE_PHONE -> ContactViewConfigFlags.SHOW_MOBILE_PHONE
        ContactType.HOME_PHONE -> ContactViewConfigFlags.SHOW_HOME_PHONE
        ContactType.EMAIL -> ContactViewConfigFlags.SHOW_EMAIL
        ContactType.SKYPE -> ContactViewConfigFlags.SHOW_SKYPE
        ContactType.TELEGRAM -> ContactViewConfigFlags.SHOW_TELEGRAM
        ContactType.INSTAGRAM -> ContactViewConfigFlags.SHOW_INSTAGRAM
        ContactType.ODNOKLASSNIKI -> ContactViewConfigFlags.SHOW_ONDOKLASSNIKI
        ContactType.VK -> ContactViewConfigFlags.SHOW_VK
        ContactType.FACEBOOK -> ContactViewConfigFlags.SHOW_FACEBOOK
        ContactType.TWITTER -> ContactViewConfigFlags.SHOW_TWITTER
        ContactType.LINKEDIN -> ContactViewConfigFlags.SHOW_LINKEDIN
        ContactType.MAX -> ContactViewConfigFlags.SHOW_MAX
        ContactType.OTHER -> ContactViewConfigFlags.SHOW_OTHER
    }

    /**
     * Builds the four flag sets independently, in a fixed order. Example: a configuration with
     * only contactsConfiguration set, city visible, country hidden and contacts [EMAIL, VK] gives
     * empty position and other sets, location {SHOW_CITY} and contacts {SHOW_EMAIL, SHOW_VK}.
     */
    fun map(cnf: PersonCardConfiguration): PersonViewConfig {
        val positionFlags = EnumFlags<PositionViewConfigFlags>()
        cnf.workInfoConfiguration?.run {
            if (isWorkPositionVisible) positionFlags.append(PositionViewConfigFlags.SHOW_POSITION)
            if (isDepartmentVisible) positionFlags.append(PositionViewConfigFlags.SHOW_DEPARTMENT)
            if (isExperienceVisible) positionFlags.append(PositionViewConfigFlags.SHOW_EXPERIENCE)
        }
        val locationFlags = EnumFlags<LocationViewConfigFlags>()
        cnf.contactsConfiguration?.run {
            if (isCityVisible) locationFlags.append(LocationViewConfigFlags.SHOW_CITY)
            if (isCountryVisible) locationFlags.append(LocationViewConfigFlags.SHOW_COUNTRY)
        }
        val contactFlags = EnumFlags<ContactViewConfigFlags>()
        // Contact flags come from the list itself rather than from a switch. A null or empty list
        // leaves the set empty, and each occurrence in the list is appended in turn.
        cnf.contactsConfiguration?.availableContacts?.forEach {
            contactFlags.append(it.getAsControllerType())
        }
        val otherFlags = EnumFlags<OtherViewConfigFlags>()
        cnf.aboutMeConfiguration?.run {
            if (isBirthdayVisible) otherFlags.append(OtherViewConfigFlags.SHOW_BIRTHDAY)
            // Gender is added whenever the about-me block exists, because it has no switch of its
            // own.
            otherFlags.append(OtherViewConfigFlags.SHOW_GENDER)
            if (isAboutMeTextVisible) otherFlags.append(OtherViewConfigFlags.SHOW_INFO)
        }
        // The social flag depends only on the block being non-null; none of the block's fields are
        // read here.
        cnf.socialNetworksConfiguration?.run {
            otherFlags.append(OtherViewConfigFlags.SHOW_SOCIAL)
        }
        return PersonViewConfig(
            positionFlags,
            locationFlags,
            contactFlags,
            otherFlags
        )
    }

}
