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
 * Same as defaultSabyClientsConfiguration except that isAddRemoveExternalNonEditableContacts is
 * false. As in the clients default, isAllowedEditContact and isAllowDialog are both false.
 * WorkInfoConfiguration sets only isAllowedChangeCity, so its other parameters keep their declared
 * defaults. defaultSabyGetConfiguration instead passes five explicit falses, so changing those
 * defaults affects this profile but not that one.
 */
val defaultSabyDocsConfiguration = ProfileConfiguration(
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
        isAddRemoveExternalNonEditableContacts = false,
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
