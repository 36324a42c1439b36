/*
 * Parcelable viewer arguments for a local video; id defaults to localUri unless a value is passed.
 */
package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "Use ru.gardetra.sbis.attachments.viewer.previewer.video.VideoViewerArgs")
open class LocalVideoViewerArgs(
    val localUri: String,
    override var title: String?,
    override val id: String = localUri
) : ViewerArgs
