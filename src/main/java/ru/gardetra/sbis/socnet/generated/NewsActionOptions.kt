package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Пункт меню действий над новостью.
 */
@Keep
data class NewsActionOptions(
    var action: ActionOnNews = ActionOnNews.MARK_READ,
    var name: String = ""
)
