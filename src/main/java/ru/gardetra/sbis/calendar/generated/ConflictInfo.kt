/*
 * Parcelable holder for a list of IntersectionResolve entries, starting empty when none is passed
 * in.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConflictInfo(

    var intersectionResolves: ArrayList<IntersectionResolve> = arrayListOf()
) : Parcelable
