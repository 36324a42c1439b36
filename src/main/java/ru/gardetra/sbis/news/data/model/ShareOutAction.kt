package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Действие "поделиться"
 */
class ShareOutAction(
    url: String,
    options: NewsActionOptions
) : BaseLinkAction(url, options)
