/*
 * Builds defaultSabyDocsConfiguration, a top-level preset created once on class load and shared by
 * every reader. It passes null for both tasksConfiguration and motivationConfiguration and turns
 * all badge editing flags off. Its FAB configuration is written out by hand rather than derived
 * from fullAccessFabConfiguration.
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

/**
 * The FAB popup matches defaultSabyDiskConfiguration, with only canAddEmployeeActivity true, but
 * canShowFab is true here, and canShowPinFolder is a lambda returning false on every call. Because
 * this block is written out rather than copied from fullAccessFabConfiguration, later changes to
 * that helper do not reach this preset.
 */
val defaultSabyDocsConfiguration = PersonCardConfiguration(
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
    tasksConfiguration = null,
    motivationConfiguration = null,
    aboutMeConfiguration = AboutMeConfiguration(true, true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = PersonCardFabButtonsConfiguration(
        canShowFab = true,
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
