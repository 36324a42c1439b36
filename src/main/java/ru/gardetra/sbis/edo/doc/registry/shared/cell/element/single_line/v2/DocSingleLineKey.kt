/*
 * Marker type with no members; an instance selects which line singleLineVm returns.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

interface DocSingleLineKey
