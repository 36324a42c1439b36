package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные о трансляции.
 *
 * @property webinarId    Идентификатор вебинара.
 * @property streamUuid   UUID трансляции.
 * @property cpsUserId    UUID пользователя, который транслирует.
 * @property from         UUID источника трансляции.
 * @property streamId     Уникальная строка идентифицирующая трансляцию.
 * @property audio        Есть ли аудио.
 * @property camera       Есть ли видео ведущего.
 * @property url          URL плейлиста трансляции.
 */
@Keep
data class WebinarTranslationStream(
    var webinarId: UUID,

    var streamUuid: UUID,

    var cpsUserId: UUID,

    var from: UUID,

    var streamId: String = "",

    var audio: Boolean = false,

    var camera: Boolean = false,

    var url: String = ""
)
