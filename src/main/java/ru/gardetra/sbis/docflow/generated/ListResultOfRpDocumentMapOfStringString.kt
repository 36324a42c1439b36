package ru.gardetra.sbis.docflow.generated

/**
 * This alias is interchangeable with DocFlowDocListResult over the insertion-ordered string map.
 */
typealias ListResultOfRpDocumentMapOfStringString = DocFlowDocListResult<LinkedHashMap<String, String>>
