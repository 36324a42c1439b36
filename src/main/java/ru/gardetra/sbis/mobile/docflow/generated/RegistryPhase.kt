/*
 * Parcelable phase title and color, defaulting to an empty title and the PhaseColor entry named
 * BLUE.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.regulation.generated.PhaseColor

@Keep
@Parcelize
data class RegistryPhase (
        var title: String = "",
        var color: PhaseColor = enumValueOf("BLUE")
): Parcelable
