/*
 * Builds the cell list for a certificate request screen from the state in CertificateEditor: a
 * header, one cell for each selected CertificateType, then a footer with the purpose field, the
 * delivery type and a chip list of the types not yet chosen. Chip clicks add a type and close
 * buttons remove one, always by writing a new set into editor.selectedTypes. Callbacks on that
 * field keep the chip contents and the chip-list orientation current. create() reads the editor at
 * call time, so cells that take plain values change only when create() is called again.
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
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement.BenefitType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement.CertificateType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementChipsAdapter
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.DeliveryTypeCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_12
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_16
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_6
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_8
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableTextWithTitleCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell.Config.Companion.TEXT_COLOR_LABEL
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell.Config.Companion.TEXT_SIZE_14
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

/**
 * Фабрика ячеек для справок.
 */
@ScreenScope
internal class CertificateCellFactory @Inject constructor(
    private val editor: CertificateEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    /**
     * Read through the editor on every access rather than held in a field.
     */
    private val resourceProvider: ResourceProvider
        get() = editor.resourceProvider

    /**
     * Created once with the factory and reused by footerList on every build; the init block keeps
     * its items in step with the selection.
     */
    private val adapter = StatementChipsAdapter<CertificateType>(
        getText = { type, context -> context.getString(getCertificateChipTextRes(type)) },
        itemClickAction = { addType(it) }
    )

    /**
     * Built once, so every create() call returns this same cell instance in its footer.
     */
    private val footerList: ItemListCell<CertificateType> = run {
        val isEmpty = ObservableField<Boolean>()
        // Seeds the flag from the current set; if selectedTypes is still null, isEmpty stays null
        // until the first change.
        editor.selectedTypes.get()?.let { isEmpty.set(it.isEmpty()) }
        editor.selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null or non-Set value is ignored, so isEmpty keeps its last value.
                val value = (sender as ObservableField<*>).get()
                if (value is Set<*>) {
                    isEmpty.set(value.isEmpty())
                }
            }
        })
        // isEmpty is passed as isVertical, so that flag is true exactly while the selected set is
        // empty.
        ItemListCell(
            isVertical = isEmpty,
            readOnly = editor.readOnly,
            config = ItemListCell.Config(
                adapter = adapter,
                paddings = Paddings.getWithDefault(top = PADDING_8, end = PADDING_8)
            )
        )
    }

    init {
        // Chips offer only the types that are not selected yet
        editor.selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is this selectedTypes field; the cast below assumes the set holds
                // only CertificateType values.
                val value = (sender as ObservableField<*>).get()
                if (value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(CertificateType.entries - (value as Set<CertificateType>))
                }
            }
        })
        // The callback fires only on later changes, so the first list is submitted here; a null
        // set counts as empty and offers all seven types. Example: with {NDFL, OTHER} selected, 7
        // − 2 = 5 chips remain, in enum declaration order.
        adapter.submitList(CertificateType.entries - editor.selectedTypes.get().orEmpty())
    }

    /**
     * The order header, type cells, footer is the on-screen order; each call builds new cells
     * except footerList.
     */
    override fun create(): List<StatementBaseCell> {
        return createHeader() + createCellList() + createFooter()
    }

    /**
     * The explanatory text is chosen once per build, so it switches between its two strings only
     * after create() runs again.
     */
    private fun createHeader(): List<StatementBaseCell> {
        return listOf(
            createHeader(editor),
            TextCell(
                text = resourceProvider.getString(
                    if (editor.isAnySelected())
                        R.string.my_documents_statements_certificate_text
                    else
                        R.string.my_documents_statements_certificate_text_nothing_selected
                ),
                config = TextCell.Config(paddings = Paddings.getWithDefault(start = PADDING_12))
            )
        )
    }

    private fun createCellList(): List<StatementBaseCell> {
        // A null set yields no type cells, the same as an empty set.
        val selectedTypes = editor.selectedTypes.get() ?: return emptyList()

        // Cell order follows these checks, not the order in which the user picked the types.
        return buildList {
            if (CertificateType.NDFL in selectedTypes)
                addNDFL(this)
            if (CertificateType.SALARY in selectedTypes)
                addSalary(this)
            if (CertificateType.POSITION_SALARY in selectedTypes)
                addPositionSalary(this)
            if (CertificateType.BENEFIT in selectedTypes)
                addBenefit(this)
            if (CertificateType.EXPERIENCE in selectedTypes)
                addExperience(this)
            if (CertificateType.WORKING_CONDITION in selectedTypes)
                addWorkingCondition(this)
            if (CertificateType.OTHER in selectedTypes)
                addOther(this)
        }
    }

    /**
     * Three cases: read-only with a selection gives the fields without chips; editable with a
     * selection gives the fields plus the chips; with nothing selected, only the chip list is
     * returned, in either mode.
     */
    private fun createFooter(): List<StatementBaseCell> {
        return when {
            editor.viewMode.isReadOnly() && editor.isAnySelected() -> createFooterFields()
            editor.isAnySelected() -> createFooterFields() + footerList
            else -> listOf(footerList)
        }
    }

    /**
     * Purpose text, delivery type and, when more types can still be added, a label for the chips
     * that follow.
     */
    private fun createFooterFields(): List<StatementBaseCell> = buildList {
        MultilineTextCell(
            text = editor.textPurpose,
            textValidationStatus = editor.textPurposeValidationStatus,
            readOnly = editor.readOnly,
            config = MultilineTextCell.Config(
                placeholder = resourceProvider.getString(R.string.my_documents_statements_certificate_purpose_hint),
                paddings = Paddings.getWithDefault(start = PADDING_16)
            )
        ).addTo(this)
        // The click opens a panel bound to the editor's own delivery fields, so edits made there
        // land directly in the editor.
        DeliveryTypeCell(
            value = editor.deliveryTypeText,
            clickAction = {
                showInputDeliveryType(
                    deliveryType = editor.deliveryType,
                    numberOfCopies = editor.textNumberOfCopies,
                    emailOrAddress = editor.emailOrAddress
                )
            },
            readOnly = editor.readOnly,
            config = SimpleCellConfig(paddings = Paddings.getWithDefault(start = PADDING_8))
        ).addTo(this)
        // The label shows only when editable and at least one type is unselected. Example: with 7
        // of 7 types chosen there are no chips left, so no label. A null set also counts as not
        // full.
        if (
            !editor.viewMode.isReadOnly() &&
            !(editor.selectedTypes.get()?.size == CertificateType.entries.size)
        ) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_statements_certificate_other_changes_list_title),
                config = TextCell.Config(
                    textSize = TEXT_SIZE_14,
                    textColor = TEXT_COLOR_LABEL,
                    paddings = Paddings.getWithDefault(start = PADDING_12)
                )
            ).addTo(this)
        }
    }

    /**
     * The text and validation status are the editor's own observables, so typed text and its check
     * live in the editor across rebuilds.
     */
    private fun addNDFL(cells: MutableList<StatementBaseCell>) {
        // hasDash is read once when the cell is built, with null counting as not removable. A
        // change in the number of selected types takes effect only after the cells are rebuilt.
        RemovableTextWithTitleCell(
            text = editor.text2NDFL,
            textValidationStatus = editor.text2NDFLValidationStatus,
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.NDFL) },
            readOnly = editor.readOnly,
            config = RemovableTextWithTitleCell.Config(
                hasDash = editor.isManyTypesSelected.get() ?: false,
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_title),
                placeholder = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_and_salary_hint),
                hasTextInput = true,
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * Same layout as the NDFL cell but bound to the salary fields; both cells share one
     * placeholder string.
     */
    private fun addSalary(cells: MutableList<StatementBaseCell>) {
        RemovableTextWithTitleCell(
            text = editor.textSalary,
            textValidationStatus = editor.textSalaryValidationStatus,
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.SALARY) },
            readOnly = editor.readOnly,
            config = RemovableTextWithTitleCell.Config(
                hasDash = editor.isManyTypesSelected.get() ?: false,
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_salary_title),
                placeholder = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_and_salary_hint),
                hasTextInput = true,
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * Gets a fresh empty ObservableString on each build, tied to no editor field and with no
     * validation status.
     */
    private fun addPositionSalary(cells: MutableList<StatementBaseCell>) {
        RemovableTextWithTitleCell(
            text = ObservableString(),
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.POSITION_SALARY) },
            readOnly = editor.readOnly,
            config = RemovableTextWithTitleCell.Config(
                hasDash = editor.isManyTypesSelected.get() ?: false,
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_position_title),
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * One title for every rebuild, with one callback: the list keeps the cell that it shows and
     * merges each rebuilt cell into it, so the title of that cell must go on following the type.
     */
    private val benefitTypeTitle = ObservableField<String>().apply {
        // Registered once when the factory is built; a null type is ignored, so the title keeps
        // its previous text.
        editor.benefitType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is BenefitType) {
                    set(resourceProvider.getString(getBenefitTypeTextRes(value)))
                }
            }
        })
    }

    private fun addBenefit(cells: MutableList<StatementBaseCell>) {
        // The title is null while no benefit type is set. Afterwards it follows
        // editor.benefitType through the callback above.
        benefitTypeTitle.set(editor.benefitType.get()?.let { resourceProvider.getString(getBenefitTypeTextRes(it)) })
        // Unlike the text-with-title cells, hasDash gets the observable itself here, and
        // selectAction builds a new selection model on each click.
        RemovableWithSelectionCell(
            text = benefitTypeTitle,
            hasDash = editor.isManyTypesSelected,
            selectAction = {
                actionsHandler.showSelection(benefitSelectionModel)
            },
            closeAction = {
                removeType(CertificateType.BENEFIT)
            },
            readOnly = editor.readOnly,
            config = RemovableWithSelectionCell.Config(
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_benefits_not_receipt_title),
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * Same pattern as the position-salary cell: an unbound, empty text and only a title and close
     * action.
     */
    private fun addExperience(cells: MutableList<StatementBaseCell>) {
        RemovableTextWithTitleCell(
            text = ObservableString(),
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.EXPERIENCE) },
            readOnly = editor.readOnly,
            config = RemovableTextWithTitleCell.Config(
                hasDash = editor.isManyTypesSelected.get() ?: false,
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_work_experience_title),
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * Same unbound pattern as the experience cell, with the working-conditions title.
     */
    private fun addWorkingCondition(cells: MutableList<StatementBaseCell>) {
        RemovableTextWithTitleCell(
            text = ObservableString(),
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.WORKING_CONDITION) },
            readOnly = editor.readOnly,
            config = RemovableTextWithTitleCell.Config(
                hasDash = editor.isManyTypesSelected.get() ?: false,
                title = resourceProvider.getString(R.string.my_documents_statements_certificate_working_conditions_title),
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * Bound to the editor's free-text field and its validation status, with a placeholder instead
     * of a title.
     */
    private fun addOther(cells: MutableList<StatementBaseCell>) {
        // hasDash takes the observable, so the button follows the selection count live.
        RemovableTextCell(
            text = editor.textOther,
            hasDash = editor.isManyTypesSelected,
            textValidationStatus = editor.textOtherValidationStatus,
            readOnlyViewMode = editor.viewMode.toReadOnlyViewMode(),
            closeAction = { removeType(CertificateType.OTHER) },
            readOnly = editor.readOnly,
            config = RemovableTextCell.Config(
                placeholder = resourceProvider.getString(R.string.my_documents_statements_certificate_other_hint),
                paddings = Paddings.getWithDefault(start = PADDING_8, top = PADDING_6)
            )
        ).addTo(cells)
    }

    /**
     * A new set is written rather than the old one mutated, so ObservableField sees a change and
     * fires the chip and footer callbacks. A null set makes this a no-op. Removing an absent type
     * yields an equal set, and ObservableField does not notify for an equal value.
     */
    private fun removeType(type: CertificateType) {
        val types = editor.selectedTypes.get() ?: return
        editor.selectedTypes.set(types - type)
    }

    /**
     * Called from a chip click; adding a type already present yields an equal set and triggers no
     * callbacks.
     */
    private fun addType(type: CertificateType) {
        val types = editor.selectedTypes.get() ?: return
        editor.selectedTypes.set(types + type)
    }

    /**
     * Rebuilt on every read so the current benefit type is marked as selected; while none is set,
     * BenefitType.DEFAULT is marked instead.
     */
    private val benefitSelectionModel: SelectionModel<BenefitType>
        get() {
            val title = R.string.my_documents_statements_certificate_benefits_not_receipt_title
            val type = editor.benefitType
            val items = BenefitType.values().toList()
            val currentValue = type.get() ?: BenefitType.DEFAULT

            return SelectionModel(
                title = title,
                selectionList = items,
                selected = currentValue,
                getTextFromModel = { context, item -> context.getString(getBenefitTypeTextRes(item)) },
                updateSelected = { newType -> if (type.get() != newType) type.set(newType) }
            )
        }

    /**
     * Passes the editor's observables through, so the panel edits the editor's values directly.
     */
    private fun showInputDeliveryType(
        deliveryType: ObservableField<DeliveryType?>,
        numberOfCopies: ObservableString,
        emailOrAddress: StateObservableField<String, DeliveryType>
    ) {
        actionsHandler.showBottomPanel(
            createInputDeliveryTypeBottomPanelModel(
                deliveryType = deliveryType,
                numberOfCopies = numberOfCopies,
                emailOrAddress = emailOrAddress
            )
        )
    }

    companion object {

        @StringRes
        private fun getBenefitTypeTextRes(type: BenefitType): Int = when (type) {
            BenefitType.CHILD_BIRTH -> R.string.my_documents_statements_certificate_benefits_birth_day
            BenefitType.CHILD_CARE -> R.string.my_documents_statements_certificate_benefits_for_child_care
        }

        @StringRes
        private fun getCertificateChipTextRes(type: CertificateType): Int = when (type) {
            CertificateType.NDFL -> R.string.my_documents_statements_certificate_2ndfl_title
            CertificateType.SALARY -> R.string.my_documents_statements_certificate_salary_title
            CertificateType.POSITION_SALARY -> R.string.my_documents_statements_certificate_position_chip_title
            CertificateType.BENEFIT -> R.string.my_documents_statements_certificate_benefits_not_receipt_title
            CertificateType.EXPERIENCE -> R.string.my_documents_statements_certificate_work_experience_chip_title
            CertificateType.WORKING_CONDITION -> R.string.my_documents_statements_certificate_working_conditions_chip_title
            CertificateType.OTHER -> R.string.my_documents_statements_certificate_other_chip_title
        }
    }
}
