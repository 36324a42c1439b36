package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Действие пожаловаться
 */
class ComplainAction(options: NewsActionOptions) : MenuOptionNewsAction(options)
