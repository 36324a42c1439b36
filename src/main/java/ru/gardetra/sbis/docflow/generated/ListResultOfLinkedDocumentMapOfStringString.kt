package ru.gardetra.sbis.docflow.generated

/**
 * This is an alias of DocLinkListResult, so both names can be used interchangeably, with entry
 * order preserved.
 */
typealias ListResultOfLinkedDocumentMapOfStringString = DocLinkListResult<LinkedHashMap<String, String>>
