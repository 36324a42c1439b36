/*
 * Holds the fixed profile setup that ProfileConfigurationType.Communicator returns, built once at
 * class load and shared by every reader. It turns notifications and UFO mode on and passes the
 * work info flag by name rather than by position.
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
 * Among the credential options only canChangeCredentials is false, while its
 * canPhysicChangeCredentials counterpart stays true, the same split used in the CRM, Courier and
 * SabyBu setups. All ten contact flags are true except the sixth and seventh.
 * SocialNetworksConfiguration is passed as an object without a constructor call, so every setup
 * refers to the same instance, and the fab buttons use every constructor default.
 */
val defaultCommunicatorConfiguration: ProfileConfiguration = ProfileConfiguration(
    cardCredentialsConfiguration = CredentialsOptionsConfiguration(
        canEditPhoto = true,
        canPhysicEditPhoto = true,
        canChangeCredentials = false,
        canPhysicChangeCredentials = true,
        canDeletePhoto = true,
        canPhysicDeletePhoto = true,
        canCopyLink = true
    ),
    workInfoConfiguration = WorkInfoConfiguration(isUnavailabilityStatusVisible = false),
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
    isNotificationEnabled = true,
    isUfoModeEnabled = true,
    violationConfiguration = ViolationConfiguration(true)
)
