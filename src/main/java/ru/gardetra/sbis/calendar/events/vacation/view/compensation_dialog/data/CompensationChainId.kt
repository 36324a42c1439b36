/*
 * Pairs an optional chain id with the compensation items that belong to it.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data

data class CompensationChainId(
    val chainId: Long?,
    val list: List<CompensationItem>
)
