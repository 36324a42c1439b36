/*
 * Keeps the chosen EventStubs value in a view's saved state so that it survives save and restore.
 * writeToParcel writes the parent state and then the stub. The Parcel constructor reads them back
 * in the same order, and CREATOR calls it when the state is rebuilt.
 */
package ru.gardetra.sbis.meeting.cards.base.errors.stubs

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * View state вью заглушки события
 *
 */
internal class EventStubState : View.BaseSavedState {

    /**
     * Сохраненный тип ошибки
     */
    var savedtub: EventStubs? = null


    constructor(superState: Parcelable?) : super(superState)

    /**
     * Replaces any earlier stored value, and null clears it.
     */
    fun setContent(stub: EventStubs?) {
        savedtub = stub
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // This must follow super.writeToParcel, because the Parcel constructor reads the parent
        // state before the stub. A null stub is written and read back as null.
        parcel.writeParcelable(savedtub, flags)
    }

    constructor(parcel: Parcel) : super(parcel) {
        savedtub = parcel.readParcelable(EventStubs::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<EventStubState> {
        override fun createFromParcel(parcel: Parcel): EventStubState {
            return EventStubState(parcel)
        }

        override fun newArray(size: Int): Array<EventStubState?> {
            return arrayOfNulls(size)
        }
    }
}
