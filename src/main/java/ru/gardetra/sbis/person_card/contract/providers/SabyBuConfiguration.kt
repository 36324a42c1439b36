/*
 * Builds the fixed person-card preset defaultSabyBuConfiguration as one top-level value. The value
 * is created when this file's JVM class is first loaded and is shared by every reader. Most blocks
 * match the other presets in this package. It differs in three ways: it names canExportCard
 * explicitly, it keeps a TasksConfiguration, and its motivation block sets isSelfEmployee and
 * isMotivationVisible false. Its FAB setup is taken from fullAccessFabConfiguration with one popup
 * button turned off.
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
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksConfiguration

val defaultSabyBuConfiguration = PersonCardConfiguration(
    credentialsPhotoConfiguration = CredentialsPhotoConfiguration(canExportCard = true),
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
    tasksConfiguration = TasksConfiguration(),
    motivationConfiguration = MotivationConfiguration(
        isReadOnly = true,
        isSelfEmployee = false,
        isMotivationVisible = false
    ),
    aboutMeConfiguration = AboutMeConfiguration(true, true),
    socialNetworksConfiguration = SocialNetworksConfiguration,
    fabButtonsConfiguration = fullAccessFabConfiguration().let {
        // copy() on the full-access FAB configuration and on its popup menu changes only
        // isReportProblemButtonVisible, so every other popup flag keeps the true set by
        // fullAccessFabConfiguration. The safe call would leave a null popup as null, but that
        // helper always builds one.
        it.copy(popupEtcMenuButtonConfiguration = it.popupEtcMenuButtonConfiguration?.copy(
            isReportProblemButtonVisible = false
        ))
    },
    violationConfiguration = ViolationConfiguration()
)
