/*
 * Maps the integer request state of the sale point service to enum constants. It can read that
 * integer from a JsonViewModel under the key "state".
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint

import ru.gardetra.sbis.common.data.model.JsonViewModel

/**
 * Возможные статусы запросов в сервисе точек продаж.
 */
enum class SalePointRequestState(val value: Int) {
    UNKNOWN(-1),
    NEW(0),
    CHANGED(1),
    CANCELLED(2),
    ACCEPTED(3);

    companion object {
        const val CACHE_KEY = "state"
        /**
         * Any value with no matching constant becomes UNKNOWN, for example 7 → UNKNOWN.
         */
        fun fromValue(value: Int): SalePointRequestState {
            return values().find { it.value == value } ?: UNKNOWN
        }

        fun fromViewModel(viewModel: JsonViewModel): SalePointRequestState {
            return fromValue(viewModel.getAsInt(CACHE_KEY))
        }
    }
}
