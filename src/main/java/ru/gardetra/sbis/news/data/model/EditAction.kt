package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Действие редактировать
 */
class EditAction(options: NewsActionOptions) : MenuOptionNewsAction(options)
