package ru.gardetra.sbis.motivation_screens.features.payouts.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView
import ru.gardetra.sbis.motivation_screens.features.payouts.data.model.PayoutFilter
import ru.gardetra.sbis.motivation.generated.PayoutFilter as ControllerPayoutFilter

/**
 * Store for payouts screen MVI implementation
 */
interface PayoutsStore :
    Store<Intent, PayoutsStore.State, Label>,
    FilterProvider<ControllerPayoutFilter> {

    /**
     * State for payouts screen MVI implementation
     *
     * @property filter            filter model
     * @property swipeBackEnabled  flag defines if swipe back enabled
     */
    @Parcelize
    data class State(
        val filter: PayoutFilter,
        val swipeBackEnabled: Boolean
    ) : Parcelable {
        /**
         * Get empty filter for current state
         */
        val emptyFilter: ControllerPayoutFilter
            get() = filter.toControllerFilter()

        /**
         * Convert state to view model
         */
        fun toModel(): PayoutsView.Model {
            // The view gets the filter from the same conversion that emptyFilter uses. This keeps
            // the view model and the FilterProvider values consistent for a given state. When
            // State is restored by the state keeper, the view model is rebuilt from that restored
            // state.
            return PayoutsView.Model(
                filter.toControllerFilter(),
                swipeBackEnabled,
            )
        }
    }
}
