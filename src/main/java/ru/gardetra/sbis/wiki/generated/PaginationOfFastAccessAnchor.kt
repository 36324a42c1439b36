/*
 * The anchor used for fast-access pagination is a plain String.
 */
package ru.gardetra.sbis.wiki.generated

typealias PaginationOfFastAccessAnchor = String
