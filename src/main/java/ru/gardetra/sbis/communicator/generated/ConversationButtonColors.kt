/*
 * Groups four mutable Color values into a Parcelable holder, each defaulting to a new Color().
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.offline.theming.generated.Color

@Keep
@Parcelize
data class ConversationButtonColors(

	var background: Color = Color(),

	var pressedBackground: Color = Color(),

	var icon: Color = Color(),

	var disabled: Color = Color()

) : Parcelable
