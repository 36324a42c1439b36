/*
 * Holds one event record in mutable fields, each with a default so it can be built empty;
 * Parcelize generates the Parcelable code for passing between Android components.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class TlInternalEvent (
    var uuid: UUID? = null,

    var isBegin: Boolean = false,

    var title: String = "",

    var textColor: String = "secondary",

    var icon: TlIcon? = null,

    var eventCloudId: Long? = null,

    var states: ArrayList<TlState> = ArrayList(),

    var dateForSticking: String? = null,

    var date: String? = null,

    var term: String? = null
) : Parcelable
