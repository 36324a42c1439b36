/*
 * Converts a ProfileConfiguration into a PersonViewConfig by building four flag sets: position,
 * location, contacts and other info. Each set starts empty and gains flags only when its matching
 * sub-configuration is non-null. Position and about flags further depend on per-field booleans or
 * non-null values. Contact flags come from every ContactType, translated through
 * getAsControllerType.
 */
package ru.gardetra.sbis.my_profile.features.profile.configuration

import javax.inject.Inject

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.employees.generated.ContactViewConfigFlags
import ru.gardetra.sbis.employees.generated.LocationViewConfigFlags
import ru.gardetra.sbis.employees.generated.OtherViewConfigFlags
import ru.gardetra.sbis.employees.generated.PersonViewConfig
import ru.gardetra.sbis.employees.generated.PositionViewConfigFlags
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/** @SelfDocumented */
class ConfigurationMapper @Inject constructor() {

    fun map(cnf: ProfileConfiguration): PersonViewConfig {
        // Example: workInfo with position and experience visible but department hidden gives
        // {SHOW_POSITION, SHOW_EXPERIENCE}; a null workInfo leaves the set empty.
        val positionViewConfig = EnumFlags<PositionViewConfigFlags>().apply {
            cnf.workInfoConfiguration?.also { workInfo ->
                if (workInfo.isWorkPositionVisible) {
                    append(PositionViewConfigFlags.SHOW_POSITION)
                }
                if (workInfo.isDepartmentVisible) {
                    append(PositionViewConfigFlags.SHOW_DEPARTMENT)
                }
                if (workInfo.isExperienceVisible) {
                    append(PositionViewConfigFlags.SHOW_EXPERIENCE)
                }
            }
        }

        // City and country depend only on contactsConfiguration being non-null, so both appear
        // together or neither does.
        val locationViewConfig = EnumFlags<LocationViewConfigFlags>().apply {
            cnf.contactsConfiguration?.also {
                append(LocationViewConfigFlags.SHOW_CITY)
                append(LocationViewConfigFlags.SHOW_COUNTRY)
            }
        }

        // Whenever contactsConfiguration is non-null, the flag of each ContactType is appended
        // whatever the configuration holds, giving fifteen flags; when it is null the set stays
        // empty.
        val contactsViewConfig = EnumFlags<ContactViewConfigFlags>().apply {
            cnf.contactsConfiguration?.also { contact ->
                ContactType.values().forEach {
                    append(it.getAsControllerType())
                }
            }
        }

        // Example: social networks present, birthday and description set, gender null gives
        // {SHOW_SOCIAL, SHOW_BIRTHDAY, SHOW_INFO}.
        val aboutViewConfig = EnumFlags<OtherViewConfigFlags>().apply {
            cnf.socialNetworksConfiguration?.also {
                append(OtherViewConfigFlags.SHOW_SOCIAL)
            }
            cnf.aboutMeConfiguration?.also { about ->
                if (about.birthday != null) append(OtherViewConfigFlags.SHOW_BIRTHDAY)
                if (about.gender != null) append(OtherViewConfigFlags.SHOW_GENDER)
                if (about.description != null) append(OtherViewConfigFlags.SHOW_INFO)
            }
        }

        // Arguments follow the constructor order: position, location, contacts, then other.
        return PersonViewConfig(positionViewConfig, locationViewConfig, contactsViewConfig, aboutViewConfig)
    }

    /**
     * The when has no else branch, so adding a ContactType value stops compilation until a
     * matching flag is mapped here.
     */
    private fun ContactType.getAsControllerType() = when (this) {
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
}
