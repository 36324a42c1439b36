/*
 * Parcelable pair of a phase name and whether that phase can be executed.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhaseModel(
    val name: String,
    val canExecute: Boolean
) : Parcelable
