/*
 * Defines the MVIKotlin store contract for the compensation dialog: it takes view events, holds a
 * parcelable state and emits labels, such as the one asking to close the card.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationView
import java.util.UUID

internal interface CompensationStore :
    Store<CompensationView.Event, CompensationStore.State, CompensationStore.Label> {

    sealed interface Label {
        /**
         * ids is nullable, so whoever handles this label must also cope with a close that carries
         * no ids.
         */
        data class OnCloseCard(val ids: List<Long>?) : Label
    }

    /**
     * date follows the defaulted list and has no default itself, so it must always be supplied, by
     * name if list is left out.
     */
    @Parcelize
    data class State(
        val personUUID: UUID,
        val chainId: Long?,
        val selected: MutableList<Long>,
        // Not written to the parcel; comes back as null after restoring.
        @IgnoredOnParcel
        val list: List<CompensationItem>? = null,
        val date: LocalDate
    ) : Parcelable
}
