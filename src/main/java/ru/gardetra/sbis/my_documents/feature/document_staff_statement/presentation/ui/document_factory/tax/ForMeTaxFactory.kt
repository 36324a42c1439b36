/*
 * Builds the three cells of the tax exemption statement screen (header, clickable relation-type
 * text and comment field) from the observable fields of the injected holder. Local display fields
 * for the organization title and the relation text are seeded from the holder's current values and
 * kept in sync by property-changed callbacks registered on the holder's fields. Tapping the
 * relation cell hands holder.onSelectClick a freshly built SelectionModel. Its pick callback
 * writes back into holder.relationType, which fires the callback that rebuilds the relation text.
 * The companion extension maps each RelationType to the string resource used both in that text and
 * in the selection list.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.tax

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForMeTaxStatement.RelationType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax.ForMeTaxHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.createSpannableAttr
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel

/**
 * Класс фабрики для создания секции с ячейками на экране документа Заявление(ФЛ). Освобождение от НДФЛ.
 */
@FragmentScope
class ForMeTaxFactory @Inject constructor(
    override val holder: ForMeTaxHolder
) : BaseStatementDocumentFactory<ForMeTaxHolder>(holder) {

    /**
     * Read from the holder on every access rather than stored, so it always matches the holder's
     * provider.
     */
    val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    override fun createStatementCells(): List<StatementBaseCell> {
        @Suppress("DEPRECATION")
        val selectedOrganization = holder.selectedOrganization
        // Starts as null when no organization is selected yet; the header is bound to this local
        // copy, not to the organization field itself.
        val organizationTitle = ObservableField<String>().apply {
            set(selectedOrganization.get()?.name)
        }
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is the selectedOrganization field the callback was added to, so its
                // current value is the newly set organization.
                val organization = (sender as ObservableField<*>).get()
                // Сброшенная организация не трогает заголовок
                if (organization is Organization)
                    organizationTitle.set(organization.name)
            }
        })

        // Gets the derived title field, so the header text follows organization changes through
        // the callback above.
        val header = HeaderCell(
            organizationTitle,
            holder.docDate,
            holder.docTitle,
            holder.onSelectOrganizationClick,
            holder.canSelectOrganization,
            holder.readOnly
        )

        val relationType = holder.relationType

        // Stays null until a relation type is set; otherwise holds the fixed sentence plus the
        // type's label, built by createSpannableAttr with the link color attribute.
        val relationTypeText = ObservableField<CharSequence>().apply {
            relationType.get()?.let {
                set(
                    createSpannableAttr(
                        resourceProvider.getString(R.string.my_documents_statements_tax_for_me_text),
                        resourceProvider.getString(it.getRelationTypeTextRes()),
                        ru.gardetra.sbis.design.R.attr.linkTextColor
                    )
                )
            }
        }

        relationType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The new relation type value; a null value is ignored, so the text keeps the last
                // label.
                val newCount = (sender as ObservableField<*>).get()
                if (newCount is RelationType) {
                    relationTypeText.set(
                        createSpannableAttr(
                            resourceProvider.getString(R.string.my_documents_statements_tax_for_me_text),
                            resourceProvider.getString(newCount.getRelationTypeTextRes()),
                            ru.gardetra.sbis.design.R.attr.linkTextColor
                        )
                    )
                }
            }
        })

        // The click reads selectionModel at click time, so the list opens with the current
        // selection; nothing happens while onSelectClick is null.
        val relationTypeCell = SpannableTextWithClickCell(
            relationTypeText,
            { holder.onSelectClick?.invoke(selectionModel) },
            holder.readOnly
        )
        // Edits holder.comment directly; the config text comes from a string resource.
        val commentCell = MultilineTextCell(
            holder.comment,
            readOnly = holder.readOnly,
            config = MultilineTextCell.Config(
                text = resourceProvider.getString(R.string.my_documents_statements_tax_comment)
            )
        )
        return listOf(header, relationTypeCell, commentCell)
    }

    /**
     * Rebuilt on every access, offering all RelationType values in declaration order and
     * preselecting RelationType.DEFAULT when none is set.
     */
    private val selectionModel: SelectionModel<RelationType>
        get() {
            val relationType = holder.relationType
            // The pick callback sets relationType only for a different item, which in turn
            // refreshes relationTypeText.
            return SelectionModel(
                R.string.my_documents_statements_tax_for_me_selection_title,
                RelationType.values().toList(),
                relationType.get() ?: RelationType.DEFAULT,
                { context, item -> context.getString(item.getRelationTypeTextRes()) },
                { item -> if (relationType.get() != item) relationType.set(item) }
            )
        }

    companion object {
        @StringRes
        fun RelationType.getRelationTypeTextRes(): Int {
            // The when has no else branch, so adding a RelationType constant will not compile
            // until it gets a string here.
            return when (this) {
                RelationType.INJURED -> R.string.my_documents_statements_tax_for_me_selection_injured
                RelationType.HERO -> R.string.my_documents_statements_tax_for_me_selection_hero
            }
        }
    }
}
