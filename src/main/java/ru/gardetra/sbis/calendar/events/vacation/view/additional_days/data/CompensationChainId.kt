/*
 * Pairs an optional chain id with its list of additional-day rows.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data

data class CompensationChainId(
    val chainId: Long?,
    val list: List<AdditionalDaysItem>,
)
