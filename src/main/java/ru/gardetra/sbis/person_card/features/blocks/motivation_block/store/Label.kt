/*
 * Defines one-shot outputs of the motivation block store, each dispatching itself to the matching
 * MotivationBlockListener callback through handle, so a consumer calls handle without branching on
 * label types.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store

import ru.gardetra.sbis.person_card.features.blocks.motivation_block.MotivationBlockListener
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

internal sealed interface Label {

    fun handle(listener: MotivationBlockListener)

    data object SalaryClick : Label {

        override fun handle(listener: MotivationBlockListener) {
            listener.onSalaryClick()
        }
    }

    data object KpiClick : Label {

        override fun handle(listener: MotivationBlockListener) {
            listener.onKpiClick()
        }
    }

    data object RatingsClick : Label {

        override fun handle(listener: MotivationBlockListener) {
            listener.onRatingsClick()
        }
    }

    /**
     * Unlike the data objects above, this label carries a value and passes the currently shown
     * period along with its callback.
     */
    class SalaryAverageClick(
        val currentPeriod: MotivationSalaryPeriod
    ) : Label {

        override fun handle(listener: MotivationBlockListener) {
            listener.onChangeAverageSalaryClick(currentPeriod)
        }
    }
}
