package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Статистика трансляции.
 *
 * @property type                        Тип плеера.
 * @property observedBitrate             Фактический битрейт.
 * @property numberOfDroppedVideoFrames  Кол-во пропущенных кадров.
 * @property averageVideoBitrate         Средний битрейт видео.
 * @property averageAudioBitrate         Средний битрейт аудио.
 * @property numberOfBytesTransferred    Количество переданных байт за время проигрывания потока.
 */
@Keep
data class WebinarTranslationStatisticData(
    var type: WebinarTranslationPlayerType = WebinarTranslationPlayerType.VIDEO,

    var observedBitrate: Long = 0L,
    var numberOfDroppedVideoFrames: Long = 0L,

    var averageVideoBitrate: Long = 0L,
    var averageAudioBitrate: Long = 0L,
    var numberOfBytesTransferred: Long = 0L
)
