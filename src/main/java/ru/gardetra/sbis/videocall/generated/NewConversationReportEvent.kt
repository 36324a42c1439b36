package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Структура данных с информацией о новом канале видео звонков.
 */
@Keep
data class NewConversationReportEvent (
        /**
         * Поле <code>creator</code> - UUID пользователя, создателя канала.
         */
        var creator:  UUID,
        /**
         * Поле <code>id</code> - Идентификатор канала.
         */
        var id:  UUID
)
