/*
 * Click events the motivation block view dispatches; each is a singleton object whose toIntent
 * returns the matching store Intent object, declared with the narrower Intent subtype.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui

import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.Intent

sealed interface Event {

    fun toIntent(): Intent
    object SalaryClick : Event {
        override fun toIntent(): Intent.SalaryClick {
            return Intent.SalaryClick
        }
    }

    object KpiClick : Event {
        override fun toIntent(): Intent.KpiClick {
            return Intent.KpiClick
        }
    }

    object RatingsClick : Event {
        override fun toIntent(): Intent.RatingsClick {
            return Intent.RatingsClick
        }
    }

    object ChangeAverageSalaryClick : Event {
        /**
         * This is the only event whose Intent has a different name: it maps to
         * Intent.ChangeAverageClick.
         */
        override fun toIntent(): Intent.ChangeAverageClick {
            return Intent.ChangeAverageClick
        }
    }
}
