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
 * Same as defaultSabyDocsConfiguration except that isAddRemoveExternalNonEditableContacts is true
 * here. Compared with defaultMySabyConfiguration, only isAllowedEditContact differs, and it is
 * false here. Arguments before aboutMeConfiguration are positional, so they follow the
 * ProfileConfiguration parameter order. SocialNetworksConfiguration is a bare reference with no
 * constructor call, so every default that passes it shares one instance.
 */
val defaultSabyClientsConfiguration = ProfileConfiguration(
    CredentialsOptionsConfiguration(
        isAllowedLogout = true,
        isAllowedEditCredentials = true,
        isAllowedEditAvatar = false,
        isAllowToRecallDismissedEmployee = true,
        isAllowedChangeSpacePhoto = true,
        isAllowedDeleteSpacePhoto = true,
        isAllowedCreateChat = true
    ),
    WorkInfoConfiguration(
        isAllowedChangeCity = false,
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        isAllowedEditContact = false,
        isAllowOpeningProfiles = true,
        isAllowedAddRemovePhones = true,
        isAllowedAddRemoveEmails = true,
        isAddRemoveExternalNonEditableContacts = true,
        isCollapseExternalNonEditableContacts = false,
        isCollapseNonEditableContacts = false,
        isEditPhonesInCard = true,
        isEditEmailsInCard = true,
        isEditExternalInCard = true,
    ),
    aboutMeConfiguration = AboutMeConfiguration(
        BirthdayConfiguration(
            isShowBirthday = true,
            isShowBirthdayEdit = true,
            isAddBirthdayToGlyfIfNoneBirthday = true
        ),
        genderBlockConfiguration = GenderConfiguration(isShowGender = true),
        aboutBlockConfiguration = AboutDescriptionConfiguration(isShowAbout = true)
    ),
    isAllowDialog = false,
    violationConfiguration = ViolationConfiguration(
        isShowViolation = true
    )
)
