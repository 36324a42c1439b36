/*
 * Holds a constant ProfileConfiguration that lists which profile-card features are enabled. It is
 * plain constructor data with no logic, and it is shared by every place that references this
 * value.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutDescriptionConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration

/**
 * This is the same as defaultMySabyConfiguration except isAllowDialog, which is true only here
 * among these providers. Video calls are available, unlike in the Clients, Docs and Get values.
 * WorkInfoConfiguration gets only isUnavailabilityStatusVisible = false, so its other parameters
 * take their declared defaults. The trailing comma after canOpen is allowed by Kotlin and changes
 * nothing.
 */
val defaultSabyMeetProfileConfiguration = ProfileConfiguration(
    CredentialsOptionsConfiguration(
        canEditPhoto = true,
        canPhysicEditPhoto = true,
        canChangeCredentials = false,
        canPhysicChangeCredentials = true,
        canDeletePhoto = true,
        canPhysicDeletePhoto = true,
        canCopyLink = true
    ),
    WorkInfoConfiguration(
        isUnavailabilityStatusVisible = false
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        videoCallIsAvailable = true,
        visibilityStatusIsAvailable = true,
        cityAndCountryIsAvailable = true,
        showNotVerifiedContacts = true,
        canEditVerifiedContacts = true,
        needVerifyAddedPersonalContacts = false,
        restrictionOnAddingNewContactsIfHasVerifiedContacts = false,
        canDeleteContacts = true,
        canPhysicDeleteContacts = true,
        canEditWorkplace = true,
    ),
    aboutMeConfiguration = AboutMeConfiguration(
        BirthdayConfiguration(
            birthdayEditIsAvailable = true,
            editBirthdayVisibilityTypeAndFormatIsAvailable = true,
            birthdayVisibilityTypeAndFormatIsVisible = true
        ),
        gender = GenderConfiguration(editIsAvailable = true),
        description = AboutDescriptionConfiguration(editIsAvailable = true)
    ),
    isAllowDialog = true,
    violationConfiguration = ViolationConfiguration(
        canOpen = true,
    )
)
