/*
 * Builds the cell list for the "receive documents" staff statement: a header, one removable
 * comment cell for each selected document type, and a footer with the purpose, the delivery type
 * and a chip list of the types not yet chosen. The shared state is the injected
 * ReceiveDocumentsHolder, and above all its `selectedTypes` set. Tapping a chip or a remove button
 * only writes a new set into that field. The callback registered in `init` then resubmits the
 * chips, recomputes the "Apply" button and calls `update()`, and the base factory is expected to
 * call `createStatementCells()` again. Visibility of the "Apply" button is delegated to
 * `ApplyButtonControllerImpl`, except that this factory overrides the decision.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.Padding
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.ReceiveDocumentsHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementChipsAdapter
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.DeliveryTypeCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableTextWithTitleCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl
import ru.gardetra.sbis.my_documents_archs.utils.StateObservableField

/**
 * Фабрика для "Заявления о предоставлении документов".
 */
@FragmentScope
class ReceiveDocumentsFactory @Inject internal constructor(
    override val holder: ReceiveDocumentsHolder,
    private val applyButtonController: ApplyButtonControllerImpl
) : BaseStatementDocumentFactory(holder),
    ApplyButtonController by applyButtonController {

    /**
     * Адаптер для чипсов типов документов.
     */
    private val adapter = StatementChipsAdapter<ReceiveDocumentsStatement.DocumentType>(
        resourceIdGetter = { context -> context.getString(getReceiveDocumentsChipTextRes(this)) },
        cellClickListener = { addType(it) }
    )

    /**
     * Список для чипсов.
     */
    private val footerList = ItemListCell(
        isEmpty = holder.selectedTypes.map { it.isEmpty() },
        readOnly = holder.readOnly,
        config = ItemListCell.Config(
            adapter = adapter,
            paddings = Paddings.getWithDefault(bottom = Paddings.PADDING_8, start = Paddings.PADDING_8)
        )
    )

    /**
     * Read from the holder on each access rather than stored, so the factory keeps no resource
     * state of its own.
     */
    private val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    /**
     * Both callbacks fire only when the fields are set later. Registering them does not run them,
     * so the chip adapter gets its first list on the first change to `selectedTypes`.
     */
    init {
        // Пересчитываем чипсы при изменении выбранных типов документов
        holder.selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs for every set of `selectedTypes`, whether from `addType` or `removeType` here
            // or from code that writes the holder directly.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is the observed field itself, so reading it gives the new set.
                val types = (sender as ObservableField<*>).get()
                // The `is Set<*>` check also filters out null, so clearing the field to null
                // changes neither the chips nor the button.
                if (types is Set<*>) {
                    // The element type cannot be checked at runtime; the holder field is trusted
                    // to hold only `DocumentType` values.
                    @Suppress("UNCHECKED_CAST")
                    val selected = types as Set<ReceiveDocumentsStatement.DocumentType>
                    // The chips are every enum constant minus the selected ones, in declaration
                    // order. For example, with {OTHER, EXTRACT_ACT} selected, the six other types
                    // are shown as chips and OTHER and EXTRACT_ACT disappear from them.
                    adapter.submitList(ReceiveDocumentsStatement.DocumentType.values().toList().minus(selected))
                    // Requests visibility for every mode except VIEW; the override below can still
                    // force it to false when nothing is selected.
                    changeApplyButtonVisibility(visible = holder.viewMode.get() != ViewMode.VIEW)
                    // Needed because the header text, the per-type cells and the footer shape are
                    // all chosen when the cells are built, not bound to `selectedTypes`.
                    update()
                }
            }
        })
        // Пересчитываем все при изменении viewmode
        holder.viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // A view mode change affects which footer parts appear (see `createFooter` and
            // `createFooterFields`), so the cells are rebuilt.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val mode = (sender as ObservableField<*>).get()
                // A null mode is ignored and triggers no rebuild.
                if (mode is ViewMode) {
                    // The "Apply" button is not recomputed on a mode change here, only on a
                    // selection change.
                    update()
                }
            }
        })
    }

    /**
     * Добавить тип документов.
     */
    private fun addType(type: ReceiveDocumentsStatement.DocumentType) {
        // If the set was never initialised, the chip tap is dropped instead of creating a new set.
        val types = holder.selectedTypes.get() ?: return
        // `plus` returns a new set, so a type that is already present is not duplicated. Writing
        // the field triggers the callback in `init`.
        holder.selectedTypes.set(types.plus(type))
    }

    /**
     * Создание списка используемых ячеек и комментариев к ним.
     */
    private fun createCellList(): List<StatementBaseCell> {
        // A null selection yields no per-type cells, just as an empty one does.
        val types = holder.selectedTypes.get() ?: return emptyList()
        val cells = mutableListOf<StatementBaseCell>()
        // Cells appear in this fixed order of checks, not in the order the user picked the types.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL)) {
            RemovableTextWithTitleCell(
                text = holder.copyDismissalComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_dismissal_copy_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Same shape as the dismissal copy cell, bound to the transfer copy comment. The remove
        // button shows only if `isManyTypesSelected` is true at build time, and null counts as
        // false.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER)) {
            RemovableTextWithTitleCell(
                text = holder.copyTransferComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_transfer_copy_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Employment book copy. The title uses the non-chip string, while the chip for this type
        // uses a separate "_chip_" string.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK)) {
            RemovableTextWithTitleCell(
                text = holder.copyEmploymentBookComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_employment_book_copy_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Personnel card copy, built the same way with its own comment field.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD)) {
            RemovableTextWithTitleCell(
                text = holder.copyPersonCardComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_person_card_copy_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Order extract, built the same way with its own comment field.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER)) {
            RemovableTextWithTitleCell(
                text = holder.extractOrderComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_order_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Employment book extract. Like the copy variant, its title and chip text come from
        // different string resources.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK)) {
            RemovableTextWithTitleCell(
                text = holder.extractEmploymentBookComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_employment_book_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // Act extract, the last of the seven titled comment cells.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT)) {
            RemovableTextWithTitleCell(
                text = holder.extractActComment,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT) },
                readOnly = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isRemoveButtonVisible = holder.isManyTypesSelected.get() ?: false,
                    title = resourceProvider.getString(R.string.my_documents_statements_receive_documents_extract_act_text),
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_fields_hint),
                    requestFocus = true,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // OTHER uses a plain removable text cell with its own hint and validation status. Its
        // `isVisible` is bound to the observable `isManyTypesSelected` itself, not to a snapshot
        // taken at build time.
        if (types.contains(ReceiveDocumentsStatement.DocumentType.OTHER)) {
            RemovableTextCell(
                text = holder.otherComment,
                isVisible = holder.isManyTypesSelected,
                validationData = holder.otherCommentValidationStatus,
                viewMode = holder.viewMode.toReadOnlyViewMode(),
                removeClickListener = { removeType(ReceiveDocumentsStatement.DocumentType.OTHER) },
                readOnly = holder.readOnly,
                config = RemovableTextCell.Config(
                    hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_other_hint),
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_8, bottom = Padding.PADDING_6)
                )
            ).addTo(cells)
        }
        // The list is empty when no type is selected, so the header is followed directly by the
        // footer.
        return cells
    }

    /**
     * Создание списка для хвоста.
     */
    private fun createFooter(): List<StatementBaseCell> {
        // The branches are checked in order: in read-only mode with a selection, only the fields;
        // when editable with a selection, the fields followed by the chips; with no selection,
        // only the chips, in any mode.
        return when {
            // `isReadOnly` comes from the base factory and is evaluated against the current view
            // mode at build time.
            isReadOnly(viewMode = holder.viewMode) && isAnySelected() -> createFooterFields()
            // `footerList` is a single instance reused across rebuilds, so its adapter keeps the
            // chips last submitted from `init`.
            isAnySelected() -> createFooterFields().plus(footerList)
            else -> listOf(footerList)
        }
    }

    /**
     * Builds the parts of the footer that come before the chip list. It is only called when at
     * least one type is selected.
     */
    private fun createFooterFields(): List<StatementBaseCell> {
        val cells = mutableListOf<StatementBaseCell>()
        // The purpose text, validated through `textPurposeValidationStatus` and placed 16 units
        // below the last per-type cell.
        MultilineTextCell(
            text = holder.textPurpose,
            validationData = holder.textPurposeValidationStatus,
            readOnly = holder.readOnly,
            config = MultilineTextCell.Config(
                hint = resourceProvider.getString(R.string.my_documents_statements_receive_documents_purpose_hint),
                paddings = Paddings.getWithDefault(top = Paddings.PADDING_16)
            )
        ).addTo(cells)
        // Shows the current delivery type text. A tap opens the bottom panel, which writes its
        // result back into the holder fields passed here.
        DeliveryTypeCell(
            deliveryTypeString = holder.deliveryTypeText,
            clickListener = {
                showInputDeliveryType(
                    deliveryTypeText = holder.deliveryType,
                    numberOfCopiesText = holder.textNumberOfCopies,
                    emailOrAddressText = holder.emailOrAddress
                )
            },
            readOnly = holder.readOnly,
            config = SimpleCellConfig(paddings = Paddings.getWithDefault(top = Paddings.PADDING_8))
        ).addTo(cells)
        // Если все типы доки заданы, то скрываем еще не выбранные документы
        val isAllTypesSelected = holder.selectedTypes.get()?.size ==
            ReceiveDocumentsStatement.DocumentType.values().size
        // The "other documents" title is added only when editing and when not all eight enum types
        // are selected. A null set gives null for the size comparison, which counts as not all
        // selected.
        if (!isReadOnly(holder.viewMode) && !isAllTypesSelected) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_statements_receive_documents_other_changes_list_title),
                config = TextCell.Config(
                    textSize = TextCell.Config.TEXT_SIZE_14,
                    color = TextCell.Config.TEXT_COLOR_LABEL,
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_12)
                )
            ).addTo(cells)
        }
        return cells
    }

    /**
     * The header is rebuilt on each update, so the intro text below reflects the selection as of
     * this call.
     */
    private fun createHeader(): List<StatementBaseCell> =
        listOf(
            HeaderCell(
                organization = holder.selectedOrganization
                    .map { it?.name },
                date = holder.docDate,
                number = holder.docTitle,
                onChangeOrgListener = holder.onSelectOrganizationClick,
                canSelectOrganization = holder.canSelectOrganization,
                readOnly = holder.readOnly
            ),
            TextCell(
                text = resourceProvider.getString(
                    when {
                        // One intro string is used when at least one type is selected, and a
                        // "nothing selected" string is used otherwise.
                        isAnySelected() -> R.string.my_documents_statements_receive_documents_text
                        else -> R.string.my_documents_statements_receive_documents_text_nothing_selected
                    }
                ),
                config = TextCell.Config(
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_12)
                )
            )
        )

    /**
     * Treats a null set and an empty set alike as "nothing selected"; the other helpers rely on
     * this.
     */
    private fun isAnySelected(): Boolean = !holder.selectedTypes.get().isNullOrEmpty()

    /**
     * Удалить тип документов.
     */
    private fun removeType(type: ReceiveDocumentsStatement.DocumentType) {
        // Mirrors `addType`: it does nothing on a null set, and removing an absent type still
        // writes an equal new set, which fires the callback.
        val types = holder.selectedTypes.get() ?: return
        holder.selectedTypes.set(types.minus(type))
    }

    /**
     * Показать bottom панель для выбора способа отправки и количества копий.
     */
    private fun showInputDeliveryType(
        deliveryTypeText: ObservableField<DeliveryType>,
        numberOfCopiesText: ObservableString,
        emailOrAddressText: StateObservableField<String, DeliveryType>
    ) {
        // Without a `showBottomPanel` handler in the holder, a tap on the delivery cell does
        // nothing.
        val showBottomPanel = holder.showBottomPanel ?: return
        // Pre-fills the panel. A null delivery type becomes DEFAULT, and the email and the postal
        // address are each read from the state-keyed field under their own delivery state, so both
        // earlier values are offered.
        val model = InputDeliveryTypeFragment.Model(
            deliveryType = deliveryTypeText.get() ?: DeliveryType.DEFAULT,
            emailAddress = emailOrAddressText.getByState(DeliveryType.SEND_ELECTRONICALLY),
            numberOfCopies = numberOfCopiesText.get(),
            address = emailOrAddressText.getByState(DeliveryType.SEND_BY_MAIL),
            resultListener = {
                deliveryTypeText.set(it.deliveryType)
                numberOfCopiesText.set(it.numberOfCopies)
                when (it.deliveryType) {
                    // The state is switched before `set`, so the email is written after the field
                    // has moved to the electronic state.
                    DeliveryType.SEND_ELECTRONICALLY -> {
                        emailOrAddressText.changeState(DeliveryType.SEND_ELECTRONICALLY)
                        emailOrAddressText.set(it.email)
                    }
                    // The same order applies for the postal address under SEND_BY_MAIL.
                    DeliveryType.SEND_BY_MAIL -> {
                        emailOrAddressText.changeState(DeliveryType.SEND_BY_MAIL)
                        emailOrAddressText.set(it.address)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        )
        // The holder's handler is responsible for displaying the panel; the result arrives later
        // through `resultListener`.
        showBottomPanel.invoke(model)
    }

    /**
     * Скрыть/показать кнопку "Применить".
     */
    override fun changeApplyButtonVisibility(visible: Boolean) {
        // When the holder is explicitly editable (`readOnly` is false) and nothing is selected,
        // the button is hidden whatever was requested. If `readOnly` is true or null, the
        // requested value passes through.
        applyButtonController.changeApplyButtonVisibility(
            if (holder.readOnly.get() == false && !isAnySelected()) false else visible
        )
    }

    /**
     * Concatenates header, per-type cells and footer in that order. Each call creates new cell
     * objects, except the shared `footerList`.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        return createHeader() + createCellList() + createFooter()
    }

    /**
     * Holds the mapping from document type to chip label, used by the adapter's
     * `resourceIdGetter`, where `this` is the chip's type.
     */
    companion object {

        /**
         * The `when` has no else branch, so it covers exactly the eight enum constants, and adding
         * a constant will not compile until a label is mapped here.
         */
        @StringRes
        private fun getReceiveDocumentsChipTextRes(type: ReceiveDocumentsStatement.DocumentType): Int = when (type) {
            ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL ->
                R.string.my_documents_statements_receive_documents_dismissal_copy_text
            ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER ->
                R.string.my_documents_statements_receive_documents_transfer_copy_text
            ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK ->
                R.string.my_documents_statements_receive_documents_employment_book_copy_chip_text
            ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD ->
                R.string.my_documents_statements_receive_documents_person_card_copy_text
            ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER ->
                R.string.my_documents_statements_receive_documents_extract_order_text
            ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK ->
                R.string.my_documents_statements_receive_documents_extract_employment_book_chip_text
            ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT ->
                R.string.my_documents_statements_receive_documents_extract_act_text
            ReceiveDocumentsStatement.DocumentType.OTHER ->
                R.string.my_documents_statements_receive_documents_other_chip_text
        }
    }
}
