/*
 * Builds defaultSabyMeetConfiguration, a top-level preset created once on class load and shared by
 * every reader. It has no tasks or motivation block. Its FAB setup is derived from the full-access
 * helper with just the report-problem button hidden, the same adjustment made in
 * defaultSabyBuConfiguration.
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

val defaultSabyMeetConfiguration = PersonCardConfiguration(
    credentialsPhotoConfiguration = CredentialsPhotoConfiguration(true),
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
    motivationConfiguration = null,
    aboutMeConfiguration = AboutMeConfiguration(true, true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = fullAccessFabConfiguration().let {
        // copy() leaves canShowFab, the canShowPinFolder lambda returning true and the other four
        // popup flags as fullAccessFabConfiguration sets them. The safe call only matters if that
        // helper returns a null popup, which it never does.
        it.copy(popupEtcMenuButtonConfiguration = it.popupEtcMenuButtonConfiguration?.copy(
            isReportProblemButtonVisible = false
        ))
    },
    violationConfiguration = ViolationConfiguration()
)
