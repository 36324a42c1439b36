/*
 * Typealias to Nothing: any reference to this type can never hold a value.
 */
package ru.gardetra.sbis.wtm_doc.generated

typealias PaginationOfVSAnchor = Nothing
