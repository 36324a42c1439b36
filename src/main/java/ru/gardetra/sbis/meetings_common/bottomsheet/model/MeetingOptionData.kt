/*
 * Parcelable holder for the option list and optional document id that the options sheet receives
 * through its fragment arguments.
 */
package ru.gardetra.sbis.meetings_common.bottomsheet.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.UUID

/**
 * Данные для создания bottomSheet [ru.gardetra.sbis.meetings_common.bottomsheet.ui.MeetingOptionsBottomPane]
 *
 * @param optionList список опций, которые будут отображаться
 * @param docUuid идентификатор документа, для которого отображается bottomSheet
 */
class MeetingOptionData(

    val optionList: List<MeetingBottomSheetOption>,

    val docUuid: UUID? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        ArrayList<MeetingBottomSheetOption>().apply {
            // Passing the option class's class loader lets the parcelled options be rebuilt as
            // MeetingBottomSheetOption through its CREATOR.
            parcel.readList(this, MeetingBottomSheetOption::class.java.classLoader)
        },
        parcel.readSerializable() as? UUID
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(optionList)
        parcel.writeSerializable(docUuid)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MeetingOptionData> {
        override fun createFromParcel(parcel: Parcel): MeetingOptionData =
            MeetingOptionData(parcel)

        override fun newArray(size: Int): Array<MeetingOptionData?> = arrayOfNulls(size)
    }
}
