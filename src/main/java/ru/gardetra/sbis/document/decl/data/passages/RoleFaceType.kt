/*
 * Parcelable role-face kinds for PhaseExecutor.roleFaceType, which can hold NONE or null.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class RoleFaceType : Parcelable {
    RESPONSIBLE,
    AUTHOR,
    FACE1,
    FACE2,
    FACE3,
    EXECUTOR,
    APPLIED_METHOD,
    NONE
}
