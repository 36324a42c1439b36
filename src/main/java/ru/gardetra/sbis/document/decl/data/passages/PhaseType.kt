/*
 * Parcelable set of thirteen phase kinds; the numbered DEFAULT entries skip 7, 8 and 10.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhaseType : Parcelable {
    INNER,
    START,
    DEFAULT2,
    DEFAULT3,
    DEFAULT4,
    DEFAULT5,
    DEFAULT6,
    DEFAULT9,
    DEFAULT11,
    TRIGGER_ACTION,
    ACTION,
    ACCESS_SHARING,
    SUPER_PHASE
}
