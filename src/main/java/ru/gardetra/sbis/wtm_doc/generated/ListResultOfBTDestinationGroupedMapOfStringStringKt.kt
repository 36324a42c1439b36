/*
 * Declares an empty class with no properties, methods or body.
 */
package ru.gardetra.sbis.wtm_doc.generated

class ListResultOfBTDestinationGroupedMapOfStringStringKt
