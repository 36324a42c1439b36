package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для выборки одной активной трансляции для пользователя.
 *
 * @property webinarId    Идентификатор вебинара.
 * @property webinarToken Идентификатор плейера на вебинаре.
 */
@Keep
data class WebinarTranslationFilter(
    var webinarId: UUID,

    var webinarToken: UUID
)
