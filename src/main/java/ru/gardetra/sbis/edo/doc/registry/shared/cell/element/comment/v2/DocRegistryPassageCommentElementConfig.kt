/*
 * Holds per-element options; includeFontPadding defaults to false and is passed to the comment
 * view on every bind.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

class DocRegistryPassageCommentElementConfig(val includeFontPadding: Boolean = false) {

}
