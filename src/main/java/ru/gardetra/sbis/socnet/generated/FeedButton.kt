package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Кнопка публикации.
 */
@Keep
data class FeedButton(
    var action: ActionOnNews = ActionOnNews.MARK_READ,
    var name: String = ""
)
