/*
 * Provides the full-access motivation and FAB presets that several person-card configurations take
 * directly or adjust with copy(). Each call builds a new instance.
 */
package ru.gardetra.sbis.person_card.contract.providers

import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.PersonCardFabButtonsConfiguration

fun fullAccessMotivationConfiguration(): MotivationConfiguration {
    // Clients and Disk take this as is, while Bu writes its own block with isSelfEmployee and
    // isMotivationVisible false.
    return MotivationConfiguration(isReadOnly = true, isSelfEmployee = true, isMotivationVisible = true)
}

fun fullAccessFabConfiguration(): PersonCardFabButtonsConfiguration {
    return PersonCardFabButtonsConfiguration(
        canShowFab = true,
        canShowPinFolder = { true },
        popupEtcMenuButtonConfiguration = PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration(
            isTrustedMobileButtonVisible = true,
            canAddEmployeeActivity = true,
            isOpenSabyButtonVisible = true,
            isReportProblemButtonVisible = true,
            isCandidateButtonVisible = true,
        )
    )
}
