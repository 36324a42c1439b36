/*
 * Builds a supplier that reads the store's state on each call, not at creation, and converts it to
 * a Parcelable.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.State

private fun stateSaver(saveStateSupplier: (State) -> Parcelable, store: Store<*, State, *>): () -> Parcelable =
    { saveStateSupplier(store.state) }
