package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Both counters are Short and default to 0, so values above 32767 cannot be held.
 */
@Keep
data class FeedDocumentInfoResult (
    
    /**
     * Уровень доступа
     */
    
    var accessLevel: Short = 0
,
    
    /**
     * Количество комментариев к записи
     */
    
    var commentsCount: Short = 0
)
