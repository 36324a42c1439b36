package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Действие скопировать ссылку
 */
class CopyLinkAction(
    url: String,
    options: NewsActionOptions
) : BaseLinkAction(url, options)
