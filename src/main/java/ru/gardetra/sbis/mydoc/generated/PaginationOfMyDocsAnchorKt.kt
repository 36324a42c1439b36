/*
 * Declares an empty class with no members or behaviour.
 */
package ru.gardetra.sbis.mydoc.generated

class PaginationOfMyDocsAnchorKt
