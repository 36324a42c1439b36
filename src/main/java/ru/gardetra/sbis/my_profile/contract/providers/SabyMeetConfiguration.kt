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
 * Differs from defaultMySabyConfiguration only in isAllowDialog, which is true here and false in
 * every other default. Contacts are editable here, as in defaultMySabyConfiguration, while the
 * clients and docs defaults set isAllowedEditContact to false. Nothing ties this file to
 * defaultMySabyConfiguration, so when changing a flag they share, change both.
 */
val defaultSabyMeetProfileConfiguration = ProfileConfiguration(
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
        isAllowedChangeCity = false
    ),
    MyProfileFabButtonsConfiguration(),
    SocialNetworksConfiguration,
    ContactsConfiguration(
        isAllowedEditContact = true,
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
    isAllowDialog = true,
    violationConfiguration = ViolationConfiguration(
        isShowViolation = true,
    )
)
