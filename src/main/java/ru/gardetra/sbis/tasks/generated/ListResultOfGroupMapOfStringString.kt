package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [Group] с метаданными строка-строка.
 */
typealias ListResultOfGroupMapOfStringString = ListResult<Group, HashMap<String, String>>
