/*
 * Lists the user actions the motivation block store accepts: section clicks, an average-change
 * click and a chosen salary period.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store

import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod

sealed interface Intent {

    object SalaryClick : Intent

    object KpiClick : Intent

    object RatingsClick : Intent

    object ChangeAverageClick : Intent

    class ChangeAveragePeriod(val period: SalaryPeriod) : Intent
}
