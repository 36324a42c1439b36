/*
 * Builds defaultSabyKnowConfiguration, a top-level preset created once on class load and shared by
 * every reader. It is identical to defaultSabyMeetConfiguration except that it takes
 * fullAccessFabConfiguration unchanged, so the report-problem button stays visible.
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
 * Tasks and motivation are both null here, as in the Docs and Meet presets, and all three badge
 * flags are true. ContactType.entries gives every contact type constant in declaration order, so a
 * newly added enum value appears in this preset without edits.
 */
val defaultSabyKnowConfiguration = PersonCardConfiguration(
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
    fabButtonsConfiguration = fullAccessFabConfiguration(),
    violationConfiguration = ViolationConfiguration()
)
