package ru.gardetra.sbis.socnet.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [Feed] с метаданными в виде строкового словаря.
 */
typealias ListResultOfFeedMapOfStringString = ListResult<Feed, HashMap<String, String>>
