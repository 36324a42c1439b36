package ru.gardetra.sbis.docflow.generated

/**
 * This alias adds no new type, and LinkedHashMap keeps the string pairs in insertion order.
 */
typealias ListResultOfEventRecordMapOfStringString = EventRecordListResult<LinkedHashMap<String, String>>
