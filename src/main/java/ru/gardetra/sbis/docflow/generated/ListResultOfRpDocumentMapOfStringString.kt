package ru.gardetra.sbis.docflow.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * This alias is interchangeable with ListResult over the insertion-ordered string map.
 */
typealias ListResultOfRpDocumentMapOfStringString = ListResult<RpDocument, LinkedHashMap<String, String>>
