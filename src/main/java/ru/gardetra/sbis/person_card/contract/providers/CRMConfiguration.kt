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
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

/**
 * Конфигурация СабиСРМ.
 */
val defaultCRMConfiguration =
    PersonCardConfiguration(
        credentialsPhotoConfiguration = CredentialsPhotoConfiguration(isPersonalizeAvailable = true),
        workInfoConfiguration = WorkInfoConfiguration(),
        badgesConfiguration = BadgesConfiguration(
            isAchievementsAvailable = false,
            isBadgesAvailable = false,
            isStatisticsAvailable = false
        ),
        contactsConfiguration = ContactsConfiguration(ContactType.entries, true, true),
        tasksConfiguration = TasksConfiguration(),
        motivationConfiguration = null,
        aboutMeConfiguration = AboutMeConfiguration(isAvailable = true, isEditAvailable = true),
        socialNetworksConfiguration = SocialNetworksConfiguration,
        fabButtonsConfiguration = PersonCardFabButtonsConfiguration(
            canShowFab = true,
            needVideoCallButton = { true },
            popupEtcMenuButtonConfiguration = PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration(
                isReportProblemButtonVisible = false
            ),
            needSendMessageButton = true
        ),
        violationConfiguration = ViolationConfiguration()
    )
