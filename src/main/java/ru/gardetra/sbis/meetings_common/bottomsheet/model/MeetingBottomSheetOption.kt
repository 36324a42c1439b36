/*
 * A bottom sheet option that adds a document URL to the base option and carries it through a
 * Parcel, with a CREATOR so it can be rebuilt from one.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.model

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import ru.gardetra.sbis.modalwindows.BR
import ru.gardetra.sbis.modalwindows.bottomsheet.binding.UniversalBottomSheetOption

class MeetingBottomSheetOption : UniversalBottomSheetOption {

    var docUrl: String? = null

    constructor() : super()

    /**
     * Reads the base fields first and docUrl last, the same order writeToParcel writes them;
     * changing one order without the other shifts every field read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        docUrl = parcel.readString()
    }

    override fun createBindingVariables(): SparseArray<Any> =
        SparseArray<Any>(1).apply {
            // Exposes the option itself to the layout under the CheckableOption data-binding
            // variable.
            put(BR.CheckableOption, this@MeetingBottomSheetOption)
        }

    /**
     * Every option reports view type 0.
     */
    override fun getViewType(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(docUrl)
    }

    companion object CREATOR : Parcelable.Creator<MeetingBottomSheetOption> {
        override fun createFromParcel(parcel: Parcel): MeetingBottomSheetOption {
            return MeetingBottomSheetOption(parcel)
        }

        override fun newArray(size: Int): Array<MeetingBottomSheetOption?> {
            return arrayOfNulls(size)
        }
    }
}
