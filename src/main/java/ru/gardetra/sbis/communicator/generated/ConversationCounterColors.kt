/*
 * Pairs background and text Color values in a Parcelable data class, both defaulting to a new
 * Color().
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.offline.theming.generated.Color

/**
 * equals() compares both colors, while copy() reuses the same Color objects.
 */
@Keep
@Parcelize
data class ConversationCounterColors(

	var background: Color = Color(),

	var text: Color = Color()

) : Parcelable
