/*
 * Exposes the comment display data that a model supplies to passage comment elements.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment.v2

interface DocCommentVmAware{
    val commentVm: DocCommentVM
}
