package ru.gardetra.sbis.tasks.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка [Folder] с метаданными строка-строка.
 */
typealias ListResultOfFolderMapOfStringString = ListResult<Folder, HashMap<String, String>>
