/*
 * Holds a tab's header style, BASE by default, as a Parcelable settings value.
 */
package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SbisFilesPickerTabSettings(val headerStyle: SbisFilesPickerTabHeaderStyle = SbisFilesPickerTabHeaderStyle.BASE): Parcelable
