/*
 * Parcelable value that pairs a required executor type with a nullable id and nullable role-face
 * type.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhaseExecutor(
    val id: Long?,
    val type: PhaseExecutorType,
    val roleFaceType: RoleFaceType?
) : Parcelable
