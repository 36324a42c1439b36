/*
 * Builds defaultSabyDiskConfiguration, a top-level preset created once on class load and shared by
 * every reader. Unlike most presets, it turns all three badge editing flags off and assembles its
 * own FAB configuration instead of calling fullAccessFabConfiguration. It still takes a
 * TasksConfiguration and the full-access motivation block. It matches defaultSabyDocsConfiguration
 * except for canShowFab, tasks and motivation.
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
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

/**
 * The FAB block sets canShowFab false. canShowPinFolder is a lambda, not a Boolean, so callers
 * must invoke it, and it returns false on every call. The popup keeps only canAddEmployeeActivity
 * on and sets the other four flags false, the reverse of fullAccessFabConfiguration for those
 * four.
 */
val defaultSabyDiskConfiguration = PersonCardConfiguration(
    credentialsPhotoConfiguration = CredentialsPhotoConfiguration(true),
    workInfoConfiguration = WorkInfoConfiguration(),
    badgesConfiguration = BadgesConfiguration(
        canEditMyVision = false,
        canShowCandidateBlockForStream = false,
        canEditAttention = false
    ),
    contactsConfiguration = ContactsConfiguration(
        contactTypes = ContactType.entries,
        hasEditDropdownMenu = true,
        canSortContactsByTrustedDevices = true
    ),
    tasksConfiguration = TasksConfiguration(),
    motivationConfiguration = fullAccessMotivationConfiguration(),
    aboutMeConfiguration = AboutMeConfiguration(true, true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = PersonCardFabButtonsConfiguration(
        canShowFab = false,
        canShowPinFolder = { false },
        popupEtcMenuButtonConfiguration = PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration(
            isTrustedMobileButtonVisible = false,
            canAddEmployeeActivity = true,
            isOpenSabyButtonVisible = false,
            isReportProblemButtonVisible = false,
            isCandidateButtonVisible = false,
        )
    ),
    violationConfiguration = ViolationConfiguration()
)
