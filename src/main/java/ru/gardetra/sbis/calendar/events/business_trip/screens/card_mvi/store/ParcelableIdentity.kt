package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import android.os.Parcelable

// Default save-state supplier: returns the given state unchanged.
object ParcelableIdentity : (Parcelable) -> Parcelable {
    /**
     * Returns the same instance it was given.
     */
    override fun invoke(parcelable: Parcelable): Parcelable = parcelable
}
