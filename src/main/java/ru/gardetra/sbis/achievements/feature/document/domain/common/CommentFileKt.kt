@file:JvmName("CommentFileKt")

package ru.gardetra.sbis.achievements.feature.document.domain.common

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.piv_card.generated.DocumentFile

/**
 * Преобразование [DocumentFile] в [CommentFile]
 * */
internal fun DocumentFile.toDomain(): CommentFile = CommentFile(
    uuid = fileUuid,
    url = UrlUtils.checkAndFormatUrlWithHost(url) ?: "",
    duration = duration,
    spectrogram = spectrogram,
    emotion = emotion,
    transcription = transcription,
    type = type,
)
