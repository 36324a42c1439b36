/*
 * Holds the camera-facing flag and the host's argument bundle as parcelable state and passes both,
 * in that order, to a new VirtualBackgroundSelectionWindowContent on every createContent call.
 */
package ru.gardetra.sbis.videocall.virtual_background

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator

/** Создатель контента окна выбора фонов видеосвязи. */
@Parcelize
internal class VirtualBackgroundSelectionWindowContentCreator(
    private val isFrontCamera: Boolean,
    private val hostArguments: Bundle?,
) : ContentCreator<VirtualBackgroundSelectionWindowContent>, Parcelable {

    override fun createContent(): VirtualBackgroundSelectionWindowContent = VirtualBackgroundSelectionWindowContent(
        isFrontCamera, hostArguments
    )
}
