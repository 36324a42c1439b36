/*
 * Builds one read-only ProfileConfiguration that switches profile-card features on or off: photo
 * and credential options, work info, floating buttons, social networks, contacts, the about-me
 * block with birthday, gender and description, dialogs and violations. It has no logic, only
 * constructor arguments. Kotlin sets up the top-level val once, so every reader gets the same
 * instance.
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
 * The arguments before aboutMeConfiguration are positional, so they must stay in the constructor's
 * declared order, while the named ones after them can move. This differs from
 * defaultMySabyConfiguration only in videoCallIsAvailable = false. It differs from
 * defaultSabyDocsConfiguration only in canEditVerifiedContacts = true. Here canChangeCredentials
 * is false and canPhysicChangeCredentials is true, the same pairing as in every provider that
 * names these arguments.
 */
val defaultSabyClientsConfiguration = ProfileConfiguration(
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
    isAllowDialog = false,
    violationConfiguration = ViolationConfiguration(
        canOpen = true
    )
)
