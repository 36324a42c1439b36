package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [RegistryCounters] с метаданными строка-строка.
 */
typealias ListResultOfRegistryCountersMapOfStringString = ListResult<RegistryCounters, HashMap<String, String>>
