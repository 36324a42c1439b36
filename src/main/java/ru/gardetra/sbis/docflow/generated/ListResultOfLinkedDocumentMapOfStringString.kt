package ru.gardetra.sbis.docflow.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * This is an alias of ListResult, so both names can be used interchangeably, with entry
 * order preserved.
 */
typealias ListResultOfLinkedDocumentMapOfStringString = ListResult<LinkedDocument, LinkedHashMap<String, String>>
