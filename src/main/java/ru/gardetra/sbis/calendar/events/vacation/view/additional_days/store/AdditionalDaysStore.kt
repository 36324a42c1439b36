/*
 * Defines the MVIKotlin store contract for the additional-days view, which takes
 * AdditionalDaysView events, exposes a parcelable State and publishes Label values.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.VacMode
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysView
import java.util.UUID

internal interface AdditionalDaysStore :
    Store<AdditionalDaysView.Event, AdditionalDaysStore.State, AdditionalDaysStore.Label> {

    /**
     * State is Parcelable so it can be saved and restored; personUUID, chainId, mode, selected and
     * date survive that round trip.
     */
    @Parcelize
    data class State(
        val personUUID: UUID,
        val chainId: Long?,
        val mode: VacMode,
        val selected: List<Long>,
        // Not written to the parcel; restored as null
        @IgnoredOnParcel
        val list: List<AdditionalDaysItem>? = null,
        val date: LocalDate
    ) : Parcelable

    /**
     * Being sealed, a when over Label is exhaustive; OnCloseCard is currently its only case.
     */
    sealed interface Label {
        /**
         * ids is nullable, so receivers must tell a null list apart from an empty one.
         */
        data class OnCloseCard(
            val ids: List<Long>?,
            val mode: VacMode
        ) : Label
    }
}
