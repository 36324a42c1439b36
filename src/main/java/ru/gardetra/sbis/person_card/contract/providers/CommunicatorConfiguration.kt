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
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

/**
 * Конфигурация Коммуникатора.
 */
val defaultCommunicatorConfiguration = PersonCardConfiguration(
    credentialsPhotoConfiguration = CredentialsPhotoConfiguration(isPersonalizeAvailable = true),
    workInfoConfiguration = WorkInfoConfiguration(),
    badgesConfiguration = BadgesConfiguration(
        isAchievementsAvailable = true,
        isBadgesAvailable = true,
        isStatisticsAvailable = true
    ),
    contactsConfiguration = ContactsConfiguration(ContactType.entries, true, true),
    tasksConfiguration = TasksConfiguration(),
    motivationConfiguration = fullAccessMotivationConfiguration(),
    aboutMeConfiguration = AboutMeConfiguration(isAvailable = true, isEditAvailable = true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = fullAccessFabConfiguration(),
    violationConfiguration = ViolationConfiguration()
)
