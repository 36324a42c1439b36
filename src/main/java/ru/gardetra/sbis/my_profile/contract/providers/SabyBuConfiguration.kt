/*
 * Holds the fixed profile setup that ProfileConfigurationType.SabyBu returns, created once when
 * this file's class first loads and shared by every reader afterwards.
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
 * Matches the Courier setup argument for argument except that isNotificationEnabled is false.
 * Compared with CRM, it keeps the first and fifth contact flags true and sets isUfoModeEnabled
 * explicitly. A change to a repeated nested value such as the credential options must be made in
 * each setup file, since every configuration constructs its own rather than deriving from another.
 */
val defaultSabyBuProfileConfiguration: ProfileConfiguration = ProfileConfiguration(
    cardCredentialsConfiguration = CredentialsOptionsConfiguration(
        canEditPhoto = true,
        canPhysicEditPhoto = true,
        canChangeCredentials = false,
        canPhysicChangeCredentials = true,
        canDeletePhoto = true,
        canPhysicDeletePhoto = true,
        canCopyLink = true
    ),
    workInfoConfiguration = WorkInfoConfiguration(false),
    fabButtonsConfiguration = MyProfileFabButtonsConfiguration(),
    contactsConfiguration = ContactsConfiguration(
        true,
        true,
        true,
        true,
        true,
        false,
        false,
        true,
        true,
        true
    ),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    aboutMeConfiguration = AboutMeConfiguration(
        birthday = BirthdayConfiguration(true, true, true),
        gender = GenderConfiguration(true),
        description = AboutDescriptionConfiguration(true)
    ),
    isNotificationEnabled = false,
    isUfoModeEnabled = true,
    violationConfiguration = ViolationConfiguration(true)
)
