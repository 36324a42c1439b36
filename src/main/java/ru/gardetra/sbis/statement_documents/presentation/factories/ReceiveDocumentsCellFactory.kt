/*
 * Builds the ordered list of cells for a statement in which the user picks document types from a
 * fixed set: a header, one removable comment cell per selected type, and a footer with purpose,
 * delivery type and a chip list of the types not yet picked. The editor's selectedTypes set is the
 * shared state: a chip click adds a type to it, each cell's close action removes one, and two
 * change callbacks registered during construction keep the chip adapter and the footer's emptiness
 * flag in step. Most editor values are read once while cells are built, so create() must run again
 * after a selection change for the header text, type cells and footer to match.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.StateObservableField
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement.DocumentType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementChipsAdapter
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.BottomPanelModel
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.DeliveryTypeCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableTextWithTitleCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader

/**
 * Screen-scoped, so one instance and its two selectedTypes callbacks live for the screen; all
 * state is held in the editor, the factory only keeps the chip adapter and the footer cell.
 */
@ScreenScope
internal class ReceiveDocumentsCellFactory @Inject constructor(
    private val editor: ReceiveDocumentsEditor,
    private val actionsHandler: StatementActionsHandler,
) : CellFactory {

    /**
     * Chips show the types that are not selected; a chip's label comes from the companion mapping,
     * and tapping it routes to addType, which grows the editor's set and so, through the init
     * callback, removes that chip.
     */
    private val adapter = StatementChipsAdapter(
        getText = { type, context -> context.getString(getReceiveDocumentsChipTextRes(type)) },
        itemClickAction = ::addType
    )
    /**
     * A getter rather than a stored value, so every use reads the editor's current
     * resourceProvider.
     */
    private val resourceProvider: ResourceProvider get() = editor.resourceProvider
    /**
     * Built once and reused by every create() call, so the same chip list cell instance is
     * appended to each footer.
     */
    private val footerList = ItemListCell(
        // Holds true while no document type is selected
        ObservableField<Boolean>().also { field ->
            val observableList = editor.selectedTypes
            // If selectedTypes holds null, the flag is set to null rather than true or false.
            field.set(observableList.get()?.isEmpty())
            // Keeps the flag live after construction; the cast assumes the sender is the
            // ObservableField the callback was added to.
            observableList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val selectedTypes = (sender as ObservableField<*>).get()
                    // Only a Set value updates the flag, so a null value leaves the last flag
                    // unchanged.
                    if (selectedTypes is Set<*>) field.set(selectedTypes.isEmpty())
                }
            })
        },
        editor.readOnly,
        ItemListCell.Config(
            adapter = adapter,
            paddings = Paddings.getWithDefault(
                bottom = Paddings.PADDING_8,
                start = Paddings.PADDING_8, end = Paddings.PADDING_8,
            ),
        )
    )

    /**
     * Runs after the property initializers above, so adapter and footerList already exist when the
     * list is first submitted.
     */
    init {
        // Resubmits the chip list on every change of the selection, whether it came from a chip, a
        // close action or elsewhere in the editor.
        editor.selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val selectedTypes = (sender as ObservableField<*>).get()
                if (selectedTypes is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    selectedTypes as Set<DocumentType>
                    // Subtracting from entries keeps enum declaration order; for example, with
                    // COPY_TRANSFER selected, the adapter gets the other seven types in their
                    // declared order.
                    adapter.submitList(DocumentType.entries - selectedTypes)
                }
            }
        })
        // The callback only fires on later changes, so the current selection is applied once here;
        // a null value is treated as empty, giving all eight chips.
        editor.selectedTypes.get()
            .orEmpty()
            .let {
                adapter.submitList(DocumentType.entries - it)
            }
    }

    /**
     * Does nothing while selectedTypes is null; adding a type already in the set yields an equal
     * set.
     */
    private fun addType(type: DocumentType) {
        editor.selectedTypes.get()?.let { selectedTypes ->
            editor.selectedTypes.set(selectedTypes + type)
        }
    }

    /**
     * hasDash reads isManyTypesSelected once, so the button only updates when the cells
     * are rebuilt through create().
     */
    private fun copyDismissalCell() = RemovableTextWithTitleCell(
        text = editor.copyDismissalComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.COPY_DISMISSAL) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_dismissal_copy_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Same shape as copyDismissalCell: only the bound comment field, the type removed on close and
     * the title differ; hasDash is also a one-time snapshot here.
     */
    private fun copyEmploymentBookCell() = RemovableTextWithTitleCell(
        text = editor.copyEmploymentBookComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.COPY_EMPLOYMENT_BOOK) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_employment_book_copy_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Same pattern for the person card copy; the title string is shared with its chip label in the
     * companion mapping.
     */
    private fun copyPersonCard() = RemovableTextWithTitleCell(
        text = editor.copyPersonCardComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.COPY_PERSON_CARD) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_person_card_copy_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Same pattern for the transfer copy; its close action removes COPY_TRANSFER, which brings its
     * chip back.
     */
    private fun copyTransferCell() = RemovableTextWithTitleCell(
        text = editor.copyTransferComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.COPY_TRANSFER) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_transfer_copy_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Type cells appear in this fixed order, not in the order the user picked them.
     */
    private fun createCellList(): List<StatementBaseCell> {
        // A null selection yields no type cells at all.
        val selectedTypes = editor.selectedTypes.get() ?: return emptyList()
        return buildList {
            if (selectedTypes.contains(DocumentType.COPY_DISMISSAL)) add(copyDismissalCell())
            if (selectedTypes.contains(DocumentType.COPY_TRANSFER)) add(copyTransferCell())
            if (selectedTypes.contains(DocumentType.COPY_EMPLOYMENT_BOOK)) add (copyEmploymentBookCell())
            if (selectedTypes.contains(DocumentType.COPY_PERSON_CARD)) add(copyPersonCard())
            if (selectedTypes.contains(DocumentType.EXTRACT_ORDER)) add(extractOrderCell())
            if (selectedTypes.contains(DocumentType.EXTRACT_EMPLOYMENT_BOOK)) add(extractEmploymentBookCell())
            if (selectedTypes.contains(DocumentType.EXTRACT_ACT)) add(extractActCell())
            if (selectedTypes.contains(DocumentType.OTHER)) add(otherCell())
        }
    }

    /**
     * Read-only with something selected gives only the purpose and delivery fields. Every other
     * case, including read-only with nothing selected, takes the else branch, where the whole
     * inner if result has footerList appended, so the chip list cell comes last.
     */
    private fun createFooter(): List<StatementBaseCell> = if (editor.viewMode.isReadOnly() && editor.isAnySelected()) {
        createFooterFields()
    } else {
        // With nothing selected the footer is just the chip list cell; otherwise the fields come
        // first and the chip list follows.
        if (editor.isAnySelected()) {
            createFooterFields()
        } else {
            listOf()
        } + footerList
    }

    /**
     * Fields appear in order: purpose text, delivery type, then an optional caption above the chip
     * list.
     */
    private fun createFooterFields() = buildList<StatementBaseCell> {
        add(
            MultilineTextCell(
                text = editor.textPurpose,
                textValidationStatus = editor.textPurposeValidationStatus,
                readOnly = editor.readOnly,
                config = MultilineTextCell.Config(
                    placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_purpose_hint),
                    paddings = Paddings.getWithDefault(Paddings.PADDING_16),
                )
            )
        )

        // The displayed value is deliveryTypeText; tapping opens a bottom panel that gets the
        // editor's own observable fields for type, copies and address, not copies of their values.
        add(
            DeliveryTypeCell(
                value = editor.deliveryTypeText,
                clickAction = {
                    showInputDeliveryType(
                        deliveryType = editor.deliveryType,
                        numberOfCopies = editor.textNumberOfCopies,
                        emailOrAddress = editor.emailOrAddress,
                    )
                },
                readOnly = editor.readOnly,
                config = SimpleCellConfig(paddings = Paddings.getWithDefault(Paddings.PADDING_8)),
            )
        )

        // The caption is added only when editing and at least one type is still unselected; for
        // example, with all eight types selected the adapter is empty and no caption is shown.
        if (!editor.viewMode.isReadOnly() && (editor.selectedTypes.get().orEmpty().size != DocumentType.entries.size)) {
            add(
                TextCell(
                    text = resourceProvider.getString(R.string.my_documents_statements_receive_documents_other_changes_list_title),
                    TextCell.Config(
                        textSize = TextCell.Config.TEXT_SIZE_14,
                        textColor = TextCell.Config.TEXT_COLOR_LABEL,
                        paddings = Paddings.getWithDefault(Paddings.PADDING_12),
                    )
                )
            )
        }
    }

    /**
     * The call with editor as argument resolves to the imported top-level createHeader, not to
     * this parameterless member.
     */
    private fun createHeader(): List<StatementBaseCell> = listOf(
        createHeader(editor),
        TextCell(
            text = resourceProvider.getString(
                if (editor.isAnySelected()) {
                    // The explanatory text is chosen once per create() call, so it only switches
                    // when the cells are rebuilt.
                    R.string.my_documents_statements_receive_documents_text
                } else {
                    R.string.my_documents_statements_receive_documents_text_nothing_selected
                }
            ),
            config = TextCell.Config(
                paddings = Paddings.getWithDefault(Paddings.PADDING_12)
            )
        ),
    )

    /**
     * Same pattern as the other removable comment cells, for EXTRACT_ACT.
     */
    private fun extractActCell() = RemovableTextWithTitleCell(
        text = editor.extractActComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.EXTRACT_ACT) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_act_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Same pattern for EXTRACT_EMPLOYMENT_BOOK; its chip uses a separate chip string, while this
     * cell uses the longer title.
     */
    private fun extractEmploymentBookCell() = RemovableTextWithTitleCell(
        text = editor.extractEmploymentBookComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.EXTRACT_EMPLOYMENT_BOOK) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_employment_book_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Same pattern for EXTRACT_ORDER; the title string is shared with its chip.
     */
    private fun extractOrderCell() = RemovableTextWithTitleCell(
        text = editor.extractOrderComment,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.EXTRACT_ORDER) },
        readOnly = editor.readOnly,
        config = RemovableTextWithTitleCell.Config(
            hasDash = editor.isManyTypesSelected.get() ?: false,
            title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_order_text),
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
            hasTextInput = true,
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6)
        )
    )

    /**
     * Unlike the other type cells, it has no title, carries its own validation status, and
     * receives isManyTypesSelected as an observable rather than a value read once.
     */
    private fun otherCell() = RemovableTextCell(
        text = editor.otherComment,
        hasDash = editor.isManyTypesSelected,
        textValidationStatus = editor.otherCommentValidationStatus,
        readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
        closeAction = { removeType(DocumentType.OTHER) },
        readOnly = editor.readOnly,
        config = RemovableTextCell.Config(
            placeholder = resourceProvider.getString(R.string.my_documents_statements_receive_documents_other_hint),
            paddings = Paddings.getWithDefault(Paddings.PADDING_8, Paddings.PADDING_6),
        )
    )

    /**
     * Does nothing while selectedTypes is null; removing a type that is not in the set leaves it
     * equal.
     */
    private fun removeType(documentType: DocumentType) {
        editor.selectedTypes.get()
            ?.let { selectedTypes ->
                editor.selectedTypes.set(selectedTypes - documentType)
            }
    }

    /**
     * Handles the delivery cell's click; it builds the panel model and hands it to the actions
     * handler.
     */
    private fun showInputDeliveryType(
        deliveryType: ObservableField<DeliveryType?>,
        numberOfCopies: ObservableString,
        emailOrAddress: StateObservableField<String, DeliveryType>
    ) {
        // The observables are passed through unchanged, so the model works on the same editor
        // fields that the delivery cell and footer read.
        val model: BottomPanelModel = createInputDeliveryTypeBottomPanelModel(
            deliveryType = deliveryType,
            numberOfCopies = numberOfCopies,
            emailOrAddress = emailOrAddress
        )
        actionsHandler.showBottomPanel(model)
    }

    /**
     * Header, type cells and footer are concatenated in this order; the result reflects the
     * editor's state at the moment of the call.
     */
    override fun create(): List<StatementBaseCell> = createHeader() + createCellList() + createFooter()

    private companion object {
        // Maps each type to its chip label. The when is exhaustive, so a new DocumentType will not
        // compile until it is mapped here, but createCellList has no such check: a type missing
        // there gets a chip but no cell once it is selected.
        @StringRes
        private fun getReceiveDocumentsChipTextRes(type: DocumentType) = when (type) {
            DocumentType.COPY_DISMISSAL -> R.string.my_documents_statements_receive_documents_dismissal_copy_text
            DocumentType.COPY_TRANSFER -> R.string.my_documents_statements_receive_documents_transfer_copy_text
            // Uses a chip-specific string, while the matching cell title uses the longer copy
            // text.
            DocumentType.COPY_EMPLOYMENT_BOOK -> R.string.my_documents_statements_receive_documents_employment_book_copy_chip_text
            DocumentType.COPY_PERSON_CARD -> R.string.my_documents_statements_receive_documents_person_card_copy_text
            DocumentType.EXTRACT_ORDER -> R.string.my_documents_statements_receive_documents_extract_order_text
            DocumentType.EXTRACT_EMPLOYMENT_BOOK -> {
                R.string.my_documents_statements_receive_documents_extract_employment_book_chip_text
            }

            DocumentType.EXTRACT_ACT -> R.string.my_documents_statements_receive_documents_extract_act_text
            // OTHER has its own chip label; its cell shows only a placeholder and no title.
            DocumentType.OTHER -> R.string.my_documents_statements_receive_documents_other_chip_text
        }
    }
}
