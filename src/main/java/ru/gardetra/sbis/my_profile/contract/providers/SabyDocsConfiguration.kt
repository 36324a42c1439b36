/*
 * Supplies a fixed ProfileConfiguration that says what the own-profile card offers: photo editing,
 * deleting and link copying, contact editing and visibility, the about-me block, dialog access and
 * opening violations. It holds no behaviour, so changing a flag here changes the card for every
 * consumer of this value.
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
 * This matches defaultSabyClientsConfiguration argument for argument except
 * canEditVerifiedContacts, which is false here while showNotVerifiedContacts stays true. Video
 * calls and isAllowDialog are both off. The first five arguments are positional, so inserting a
 * new parameter ahead of them in the ProfileConfiguration constructor would shift which block each
 * value lands in.
 */
val defaultSabyDocsConfiguration = ProfileConfiguration(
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
        isUnavailabilityStatusVisible = false,
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        videoCallIsAvailable = false,
        visibilityStatusIsAvailable = true,
        cityAndCountryIsAvailable = true,
        showNotVerifiedContacts = true,
        canEditVerifiedContacts = false,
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
    isAllowDialog = false,
    violationConfiguration = ViolationConfiguration(
        canOpen = true
    )
)
