/*
 * Defines a ProfileConfiguration that passes many flags as false. It leaves the social networks
 * block and the about-me description null. It also gives the floating buttons an extra menu that
 * lists mobile phone and email.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.BirthdayConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.CredentialsOptionsConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.GenderConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * CredentialsOptionsConfiguration and WorkInfoConfiguration take bare positional booleans here, so
 * what each value means depends on their parameter order; check that order before editing a value.
 * socialNetworksConfiguration = null is named yet followed by a positional argument, which Kotlin
 * accepts only while it sits in its declared fourth position. BirthdayConfiguration sets only
 * birthdayEditIsAvailable, so the other birthday flags keep their defaults.
 * needVerifyAddedPersonalContacts and the restriction on adding contacts are true only in this
 * provider.
 */
val defaultSabyGetConfiguration = ProfileConfiguration(
    CredentialsOptionsConfiguration(
        false,
        true,
        false,
        true,
        canDeletePhoto = false,
        canPhysicDeletePhoto = true,
        canCopyLink = false
    ),
    WorkInfoConfiguration(
        false,
        false,
        false,
        false,
        false
    ),
    MyProfileFabButtonsConfiguration(
        popupEtcMenuButtonConfiguration = MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration(
            listOf(ContactType.MOBILE_PHONE, ContactType.EMAIL)
        )
    ),
    socialNetworksConfiguration = null,
    ContactsConfiguration(
        videoCallIsAvailable = false,
        visibilityStatusIsAvailable = false,
        cityAndCountryIsAvailable = false,
        showNotVerifiedContacts = false,
        canEditVerifiedContacts = false,
        needVerifyAddedPersonalContacts = true,
        restrictionOnAddingNewContactsIfHasVerifiedContacts = true,
        canDeleteContacts = false,
        canPhysicDeleteContacts = true,
        canEditWorkplace = true
    ),
    aboutMeConfiguration = AboutMeConfiguration(
        BirthdayConfiguration(
            birthdayEditIsAvailable = true
        ),
        GenderConfiguration(editIsAvailable = true),
        description = null
    ),
    isAllowDialog = false,
    violationConfiguration = ViolationConfiguration(
        canOpen = true
    )
)
