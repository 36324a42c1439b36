/*
 * Builds defaultSabyClientsConfiguration, a top-level preset created once on class load and shared
 * by all readers. It reuses both full-access helpers from Utils.kt unchanged. As a result its FAB
 * popup shows every button, including the report-problem one that the Bu and Meet presets hide.
 */
package ru.gardetra.sbis.person_card.contract.providers

import ru.gardetra.sbis.person_decl.employee.card_configuration_common.SocialNetworksConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.WorkInfoConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.AboutMeConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.BadgesConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.CredentialsPhotoConfiguration

/**
 * CredentialsPhotoConfiguration gets false here, unlike the true every other preset passes.
 * tasksConfiguration is null where Bu and Disk supply TasksConfiguration(). ContactType.entries
 * lists every enum constant in declaration order, and SocialNetworksConfiguration is passed as an
 * object reference rather than constructed.
 */
val defaultSabyClientsConfiguration = PersonCardConfiguration(
    credentialsPhotoConfiguration = CredentialsPhotoConfiguration(false),
    workInfoConfiguration = WorkInfoConfiguration(),
    badgesConfiguration = BadgesConfiguration(
        canEditMyVision = true,
        canShowCandidateBlockForStream = true,
        canEditAttention = true
    ),
    contactsConfiguration = ContactsConfiguration(
        contactTypes = ContactType.entries,
        hasEditDropdownMenu = true,
        canSortContactsByTrustedDevices = true
    ),
    tasksConfiguration = null,
    motivationConfiguration = fullAccessMotivationConfiguration(),
    aboutMeConfiguration = AboutMeConfiguration(true, true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = fullAccessFabConfiguration(),
    violationConfiguration = ViolationConfiguration()
)
