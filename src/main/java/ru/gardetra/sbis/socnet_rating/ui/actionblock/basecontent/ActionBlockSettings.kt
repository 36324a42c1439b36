/*
 * Carries the settings of an action block and lets Android pass them between components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: four flags through the boolean extension helpers, estimations as ordinals, and the style
 * factory and sorting type as Serializable.
 */
package ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent

import android.os.Parcel
import android.os.Parcelable

import ru.gardetra.sbis.android_ext_decl.extReadBoolean
import ru.gardetra.sbis.android_ext_decl.extWriteBoolean
import ru.gardetra.sbis.android_ext_decl.writeEnumList
import ru.gardetra.sbis.socnet_rating.data.model.Estimation
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

class ActionBlockSettings(
    val withViewers: Boolean,
    val estimations: List<Estimation>,
    val styleFactory: RatingStyleFactory,
    val canEstimate: Boolean,
    val sortingType: SortingType,
    val isTabletFullScreen: Boolean = false,
    val supportReviewEvents: Boolean = false
) : Parcelable {

    /**
     * The reads must match the order in writeToParcel. A reordered or added field on one side only
     * shifts every later value into the wrong parameter. The !! throws if no int array was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.extReadBoolean(),
        // оценки записаны в виде порядковых номеров
        Estimation.values().let { values -> parcel.createIntArray()!!.map { values[it] } },
        parcel.readSerializable() as RatingStyleFactory,
        parcel.extReadBoolean(),
        parcel.readSerializable() as SortingType,
        parcel.extReadBoolean(),
        parcel.extReadBoolean()
    )

    enum class SortingType {
        INSERTION,
        COUNTER
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        extWriteBoolean(withViewers)
        // The parcel constructor maps each stored int through Estimation.values(), so reordering
        // the Estimation constants changes what old parcels decode to.
        parcel.writeEnumList(estimations)
        writeSerializable(styleFactory)
        extWriteBoolean(canEstimate)
        writeSerializable(sortingType)
        extWriteBoolean(isTabletFullScreen)
        extWriteBoolean(supportReviewEvents)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks for a static field named CREATOR, which is why the companion object has this
     * name.
     */
    companion object CREATOR : Parcelable.Creator<ActionBlockSettings> {

        override fun createFromParcel(parcel: Parcel): ActionBlockSettings {
            return ActionBlockSettings(parcel)
        }

        override fun newArray(size: Int): Array<ActionBlockSettings?> {
            return arrayOfNulls(size)
        }
    }

    interface Factory {
        fun createSettings(withViewers: Boolean, canEstimate: Boolean): ActionBlockSettings
    }
}
