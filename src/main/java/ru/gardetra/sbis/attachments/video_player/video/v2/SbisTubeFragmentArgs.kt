package ru.gardetra.sbis.attachments.video_player.video.v2

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры фрагмента.
 *
 * @property mediaUri ссылка на mediaId, например на сервер видеохостинга.
 * @property autoplay автовоспроизведение видео после появления на экране.
 * @property loopingEnabled зацикливание видео.
 */
@Parcelize
internal data class SbisTubeFragmentArgs(
    val mediaUri: Uri,
    val autoplay: Boolean,
    val loopingEnabled: Boolean,
) : Parcelable
