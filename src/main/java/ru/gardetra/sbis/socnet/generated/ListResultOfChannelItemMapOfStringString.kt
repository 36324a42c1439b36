package ru.gardetra.sbis.socnet.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [ChannelItem] с метаданными в виде строкового словаря.
 */
typealias ListResultOfChannelItemMapOfStringString = ListResult<ChannelItem, HashMap<String, String>>
