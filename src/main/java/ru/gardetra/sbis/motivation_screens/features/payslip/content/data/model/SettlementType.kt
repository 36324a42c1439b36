/*
 * Lists the ways a payslip sum can be presented. Each value carries a heading string, a separate
 * menu item string and the matching generated controller enum value, which
 * PayslipFilter.toControllerFilter copies into the controller filter, so the screen and the
 * controller agree on the chosen mode.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model

import androidx.annotation.StringRes

import ru.gardetra.sbis.motivation_screens.R

/**
 * The generated type is written with its full name because this enum has the same simple name.
 */
enum class SettlementType (
    @StringRes
    val titleRes: Int,
    @StringRes
    val menuItemTitleRes: Int,
    val controllerType: ru.gardetra.sbis.motivation.generated.SettlementType
) {
    /**
     * TOTAL takes the in-hand strings, not strings named after TOTAL.
     */
    TOTAL(
        titleRes = R.string.motivation_payslip_settlement_in_hand,
        menuItemTitleRes = R.string.motivation_payslip_menu_settlement_in_hand,
        controllerType = ru.gardetra.sbis.motivation.generated.SettlementType.TOTAL
    ),
    WITH_NDFL(
        titleRes = R.string.motivation_payslip_settlement_with_ndfl,
        menuItemTitleRes = R.string.motivation_payslip_menu_settlement_with_ndfl,
        controllerType = ru.gardetra.sbis.motivation.generated.SettlementType.WITH_NDFL
    ),
    WITHOUT_NDFL(
        titleRes = R.string.motivation_payslip_settlement_without_ndfl,
        menuItemTitleRes = R.string.motivation_payslip_menu_settlement_without_ndfl,
        controllerType = ru.gardetra.sbis.motivation.generated.SettlementType.WITHOUT_NDFL
    ),
}
