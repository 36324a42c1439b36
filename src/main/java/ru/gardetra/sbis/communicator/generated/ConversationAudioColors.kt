/*
 * Bundles six mutable Color values into one Parcelable holder, each defaulting to a new Color().
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.offline.theming.generated.Color

@Keep
@Parcelize
data class ConversationAudioColors(

	var background: Color = Color(),

	var playBackground: Color = Color(),

	var playPressedBackground: Color = Color(),

	var playIcon: Color = Color(),

	var duration: Color = Color(),

	var accent: Color = Color()

) : Parcelable
