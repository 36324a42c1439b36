package ru.gardetra.sbis.achievements.feature.document.domain.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 *  Класс файла комментария
 * */
@Parcelize
data class CommentFile(
    val uuid: UUID,
    val url: String,
    val duration: Double,
    val spectrogram: String,
    val emotion: String,
    val transcription: String,
    val type: String,
) : Parcelable
