/*
 * Defines the placeholder active viewer that stands for "no viewer selected".
 */
@file:JvmName("ActiveViewerKt")

package ru.gardetra.sbis.viewer.slider.presentation.manager

import android.os.Parcel

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

val UNDEFINED_VIEWER_ARGS: ViewerArgs = object : ViewerArgs {
    override val id: String = ""
    override var title: String? = null

    override fun describeContents(): Int = 0

    // Writes nothing to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}

/**
 * No list has index -1, so any real active viewer is never equal to this one.
 */
val UNDEFINED_VIEWER: ActiveViewer = ActiveViewer(UNDEFINED_VIEWER_ARGS, -1)
