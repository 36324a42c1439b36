/*
 * Holds one virtual coin's display name, icon URL, accrual type and amount.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

data class VirtualCoinInfo(
    val name:        String,
    val iconUrl:     String,
    val type:        VirtualCoinType,
    val value:       Long,
)
