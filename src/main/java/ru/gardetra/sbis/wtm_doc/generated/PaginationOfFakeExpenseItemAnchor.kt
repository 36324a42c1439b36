/*
 * Aliases this pagination name to Nothing, so no value of it exists.
 */
package ru.gardetra.sbis.wtm_doc.generated

typealias PaginationOfFakeExpenseItemAnchor = Nothing
