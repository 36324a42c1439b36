/*
 * Cell model for one document row, combining the docflow RpDocument with the MyDocVM display data.
 * Every display field is read from these two objects once, at construction. Equality and hash use
 * only rpDocument and origin. Item identity comes from origin alone, and content sameness is full
 * equality. So two models for the same document can be the same item while their content differs.
 */
package ru.gardetra.sbis.my_documents.collection.cell

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcon
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.collection.cell.model.MyDocVM

/**
 * Реализация модели ячейки "Мои документы".
 */
@ExcludeFromCoverageGenerated
class MyDocsRegistryCellModel(
    override val rpDocument: RpDocument,
    val origin: MyDocVM,
    val docflowApiContainer: DocflowApiContainer
) : DocRegistryCellModelRpDoc, ComparableItem<MyDocsRegistryCellModel> {

    /**
     * toIconModel copies the icon, icon colour and background colour into the shared icon model.
     */
    val docIcon: DocRegistryCellIconView.IconModel = origin.docIcon.toIconModel()

    val docComment: String = origin.docComment

    val docPassageComment: String = origin.docPassageComment

    /**
     * The comment colour and the currency come from rpDocument rather than origin.
     */
    val docPassageCommentColor: CommentColor = rpDocument.doc.commentColor

    val docAmount: Double? = origin.docAmount

    val docCurrency: String? = rpDocument.doc.currencyCode

    /**
     * Null when origin marks the state icon as hidden, so the cell gets no status icon.
     */
    val docStateIcon: DocRegistryCellStatusIcon? = if (origin.isDocIconStateVisible) {
        DocRegistryCellStatusIcon(origin.docStateIcon, origin.docStateIconColor)
    } else null

    val docName: String = origin.docName

    val docDateDescription: String = origin.docDateDescription

    /**
     * Matches by the document uuid of origin, so a model rebuilt for the same document is treated
     * as the same item.
     */
    override fun areTheSame(otherItem: MyDocsRegistryCellModel): Boolean = origin.areTheSame(otherItem.origin)

    /**
     * Only rpDocument and origin are compared. Every other field is derived from them, and
     * docflowApiContainer is deliberately left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MyDocsRegistryCellModel
        if (rpDocument != other.rpDocument) return false
        if (origin != other.origin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rpDocument.hashCode()
        // Combines the same two fields as equals with the 31 multiplier, so equal models always
        // have equal hashes.
        result = 31 * result + origin.hashCode()
        return result
    }

    /**
     * Any difference in rpDocument or origin counts as changed content, even when the visible
     * fields happen to match.
     */
    override fun hasTheSameContent(otherItem: MyDocsRegistryCellModel): Boolean = this == otherItem
}
