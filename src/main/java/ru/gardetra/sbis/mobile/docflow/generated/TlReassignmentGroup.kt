/*
 * Holds one reassignment group as a parcelable data class: executors, passage, actual executor,
 * stage and message counts, and per-executor states, all defaulted so it can be built empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep // Not obfuscate
@Parcelize
data class TlReassignmentGroup(
    var executors: ArrayList<TlFace> = arrayListOf(),
    var passage: TlPassage? = null,
    var factExecutor: TlFace? = null,
    var stagesCount: Short = 0,
    var messageCount: Short = 0,
    var states: ArrayList<TlStateByExecutor> = arrayListOf(),
) : Parcelable
