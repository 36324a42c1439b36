/*
 * Parcelable key and title for one option of OptionsDialogContent.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal class OptionsDialogContentItem(
    val key: String,
    val title: String
) : Parcelable
