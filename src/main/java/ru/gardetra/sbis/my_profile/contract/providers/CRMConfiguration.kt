/*
 * Holds the fixed profile setup that ProfileConfigurationType.CRM returns. As a top-level val it
 * is built once, when this file's class first loads, and is then shared by every reader, including
 * the facade's cached currentConfiguration when CRM is the chosen type.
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
 * Differs from the Communicator and Courier setups in three ways: the first and fifth contact
 * flags are false, notifications are off, and isUfoModeEnabled is not set, so that flag takes the
 * constructor's default. The ten contact flags are positional, so their meaning depends on the
 * parameter order of ContactsConfiguration.
 */
val defaultCrmConfiguration = ProfileConfiguration(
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
    socialNetworksConfiguration = SocialNetworksConfiguration,
    contactsConfiguration = ContactsConfiguration(
        false,
        true,
        true,
        true,
        false,
        false,
        false,
        true,
        true,
        true
    ),
    aboutMeConfiguration = AboutMeConfiguration(
        birthday = BirthdayConfiguration(true, true, true),
        gender = GenderConfiguration(true),
        description = AboutDescriptionConfiguration(true)
    ),
    isNotificationEnabled = false,
    violationConfiguration = ViolationConfiguration(true)
)
