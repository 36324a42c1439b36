package ru.gardetra.sbis.socnet.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [ActionAuthor] с метаданными в виде строкового словаря.
 */
typealias ListResultOfActionAuthorMapOfStringString = ListResult<ActionAuthor, HashMap<String, String>>
