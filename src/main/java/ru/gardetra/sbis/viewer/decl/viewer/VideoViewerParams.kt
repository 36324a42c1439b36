package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Расширение параметров просмотра видео.
 */
@Parcelize
data class VideoViewerParams(
    val autoPlay: Boolean = false,
    val loopingEnabled: Boolean = false
) : Parcelable
