/*
 * Parcelable argument holder carrying a single video URL string.
 */
package ru.gardetra.sbis.attachments.video_player.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebVideoPlayerArgs(
    val url: String
) : Parcelable
