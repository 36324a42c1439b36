package ru.gardetra.sbis.attachments.video_player.video.v2.store.units

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mediaplayer.MediaInfo

/**
 * Состояние [SbisTubeStore]
 */
@Parcelize
internal data class SbisTubeState(
    val mediaInfo: MediaInfo? = null,
    @StringRes
    val permissionDeniedMessageResId: Int? = null
) : Parcelable
