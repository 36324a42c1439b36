package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Результат списка лиц [DocFace] с метаданными строка-строка.
 */
typealias ListResultOfDocFaceMapOfStringString = ListResult<DocFace, HashMap<String, String>>
