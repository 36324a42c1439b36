/*
 * Gives a shorter name for ListResult over event records, whose LinkedHashMap of strings keeps
 * entries in insertion order.
 */
package ru.gardetra.sbis.docflow.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfEventRecordMapOfStringString = ListResult<EventRecord, LinkedHashMap<String, String>>
