/*
 * Builds the cells of a personal-data statement from a PersonalInfoEditor: a header, one field
 * cell per selected data type, and a footer with a comment field and chips for the types not yet
 * chosen. The editor's selectedTypes set drives everything. A chip click adds its type and opens
 * that type's input, and a close button removes the type. Two callbacks keep the chip list and the
 * chip layout flag in step with the set. Cells read and write editor observables directly, so
 * values from bottom panels, the date picker and the selection dialog come back through the
 * editor, and create() rebuilds the whole list from its current state.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement.MarriageType
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor.PersonalInfoType
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementChipsAdapter
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.InputFullNameFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.InputPassportFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.ItemListCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_12
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.PADDING_8
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings.Companion.getWithDefault
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoSelectionCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayEnd
import javax.inject.Inject

/**
 * Фабрика для формирования динамического документа "персональные данные".
 * Тип добавляемых полей определяется в редакторе [PersonalInfoEditor].
 */
@ScreenScope
internal class PersonalInfoCellFactory @Inject constructor(
    private val editor: PersonalInfoEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    /**
     * Holds chips only for types not in the selection; its list is recomputed as all entries minus
     * the selected ones whenever the set changes.
     */
    private val adapter: StatementChipsAdapter<PersonalInfoType>
    /**
     * Built once in init and returned by every footer rebuild, so the same chip cell, adapter and
     * callbacks outlive each create() call.
     */
    private val footerList: ItemListCell<PersonalInfoType>

    init {
        // A chip click first adds the type to the selection and then opens its input; ADDRESS and
        // OTHER open nothing, so only their new text cell appears.
        adapter = StatementChipsAdapter(
            getText = { type, context ->
                context.getString(getPersonalInfoChipTextRes(type))
            },
            itemClickAction = {
                addType(it)
                onTypeAdd(it)
            },
        )
        // True while no type is selected, and passed to the footer as isVertical; it stays null if
        // selectedTypes is null at construction.
        val isChipsEmpty = ObservableField<Boolean>()
        editor.selectedTypes.get()?.let { isChipsEmpty.set(it.isEmpty()) }
        editor.selectedTypes.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The sender is cast to ObservableField without a check, and values that are not a
                // Set are ignored, leaving the flag unchanged.
                val value = (sender as ObservableField<*>).get()
                if (value is Set<*>) {
                    isChipsEmpty.set(value.isEmpty())
                }
            }
        })
        footerList = ItemListCell(
            isVertical = isChipsEmpty,
            readOnly = editor.readOnly,
            config = ItemListCell.Config(
                adapter = adapter,
                paddings = getWithDefault(start = PADDING_8, end = PADDING_8)
            )
        )
        // Refreshes the chips on every selection change. Example: selecting FULL_NAME and PASSPORT
        // leaves chips for BIRTH_DATE, MARRIAGE, ADDRESS and OTHER, in enum order, because
        // subtracting from the entries list keeps that list's order.
        editor.selectedTypes.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val observable =
                    (sender as ObservableField<*>).get() as? Set<PersonalInfoType> ?: return
                // The Set cast is unchecked; a null or non-Set value returns early and the chips
                // stay as they were.
                adapter.submitList(PersonalInfoType.entries - observable)
            }
        })
        // The initial chip list treats a null selection as empty, so all six chips are shown.
        adapter.submitList(
            PersonalInfoType.entries - (editor.selectedTypes.get() ?: emptySet())
        )
    }

    /**
     * Does nothing while the selection is null. ObservableField only notifies when the new value
     * differs, so adding a type that is already selected triggers no callbacks.
     */
    private fun addType(type: PersonalInfoType) {
        val actualSet = editor.selectedTypes.get() ?: return
        editor.selectedTypes.set(actualSet + type)
    }

    /**
     * Field cells always come in the same fixed order (full name, birth date, marriage, address,
     * passport, other), whatever order the types were picked in; a null selection gives no cells.
     */
    private fun createCellList(): List<StatementBaseCell> {
        val selected = editor.selectedTypes.get() ?: return emptyList()
        val list = mutableListOf<StatementBaseCell>()
        if (selected.contains(PersonalInfoType.FULL_NAME)) {
            personalInfoFullNameCell().addTo(list)
        }
        if (selected.contains(PersonalInfoType.BIRTH_DATE)) {
            personalInfoBirthDateCell().addTo(list)
        }
        if (selected.contains(PersonalInfoType.MARRIAGE)) {
            personalInfoMarriageCell().addTo(list)
        }
        if (selected.contains(PersonalInfoType.ADDRESS)) {
            personalInfoAddressCell().addTo(list)
        }
        if (selected.contains(PersonalInfoType.PASSPORT)) {
            personalInfoPassportCell().addTo(list)
        }
        if (selected.contains(PersonalInfoType.OTHER)) {
            personalInfoOtherCell().addTo(list)
        }
        return list
    }

    /**
     * There are three cases. Read-only with a selection shows only the footer fields. Editable
     * with a selection shows the fields followed by the chips. With nothing selected, only the
     * chips are shown, read-only or not.
     */
    private fun createFooter(): List<StatementBaseCell> =
        if (editor.viewMode.isReadOnly() && editor.isAnySelected()) {
            createFooterFields()
        } else if (editor.isAnySelected()) {
            createFooterFields() + footerList
        } else {
            listOf(footerList)
        }

    private fun createFooterFields(): List<StatementBaseCell> {
        val list = mutableListOf<StatementBaseCell>()
        MultilineTextCell(
            text = editor.comment,
            readOnly = editor.readOnly,
            config = MultilineTextCell.Config(
                placeholder = resourceProvider.getString(
                    R.string.my_documents_statements_personal_info_reason_hint
                ),
                paddings = getWithDefault(PADDING_12),
            )
        ).addTo(list)
        // A selection whose size equals the number of types (six) leaves no chips, so the title
        // above the chips is hidden; a null selection compares null with six and counts as not all
        // added.
        val allFieldsAdded = editor.selectedTypes.get()?.size == PersonalInfoType.entries.size
        if (!editor.viewMode.isReadOnly() && !allFieldsAdded) {
            TextCell(
                text = resourceProvider.getString(
                    R.string.my_documents_statements_personal_info_other_changes_list_title
                ),
                config = TextCell.Config(
                    textSize = TextCell.Config.TEXT_SIZE_14,
                    textColor = TextCell.Config.TEXT_COLOR_LABEL,
                    paddings = getWithDefault(PADDING_12),
                )
            ).addTo(list)
        }
        return list
    }

    /**
     * The title text switches to the "nothing selected" wording while the selection is empty.
     */
    private fun createHeader(): List<StatementBaseCell> {
        val titleRes = if (!editor.isAnySelected()) {
            R.string.my_documents_statements_personal_info_text_nothing_selected
        } else {
            R.string.my_documents_statements_personal_info_text
        }
        // The first cell comes from the imported top-level createHeader that takes the editor, not
        // from this method.
        return listOf(
            createHeader(editor),
            TextCell(
                text = resourceProvider.getString(titleRes),
                config = TextCell.Config(
                    paddings = getWithDefault(PADDING_12)
                )
            )
        )
    }

    /**
     * The result is only a side effect: BIRTH_DATE and MARRIAGE reuse the same models their cells
     * open on click.
     */
    private fun onTypeAdd(type: PersonalInfoType) = when (type) {
        PersonalInfoType.FULL_NAME -> showInputFullName()
        PersonalInfoType.BIRTH_DATE -> actionsHandler.showDatePicker(datePickModel)
        PersonalInfoType.MARRIAGE -> actionsHandler.showSelection(marriageModel)
        PersonalInfoType.ADDRESS -> Unit
        PersonalInfoType.PASSPORT -> showInputPassport()
        PersonalInfoType.OTHER -> Unit
    }

    /**
     * The address is typed straight into the cell, so it has no click action; its text and
     * validation status live in the editor.
     */
    private fun personalInfoAddressCell() = PersonalInfoTextCell(
        text = editor.address,
        textValidationStatus = editor.addressValidationStatus,
        closeAction = { removeType(PersonalInfoType.ADDRESS) },
        readOnly = editor.readOnly,
        config = PersonalInfoTextCell.Config(
            title = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_registration_title
            ),
            placeholder = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_registration_hint
            ),
            paddings = getWithDefault(PADDING_8),
        )
    )

    /**
     * The cell shows the editor's formatted date string; clicking it reopens the same picker as
     * adding the chip.
     */
    private fun personalInfoBirthDateCell() = PersonalInfoDateCell(
        text = editor.dateString,
        textValidationStatus = editor.dateValidationStatus,
        clickAction = { actionsHandler.showDatePicker(datePickModel) },
        closeAction = { removeType(PersonalInfoType.BIRTH_DATE) },
        readOnly = editor.readOnly,
        config = PersonalInfoDateCell.Config(
            title = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_birth_date_title
            ),
            paddings = getWithDefault(PADDING_8),
        ),
    )

    /**
     * Clicking opens the full-name bottom panel, which writes the name parts back to the editor.
     */
    private fun personalInfoFullNameCell() = PersonalInfoTextCell(
        text = editor.fullName,
        textValidationStatus = editor.fullNameValidationStatus,
        clickAction = { showInputFullName() },
        closeAction = { removeType(PersonalInfoType.FULL_NAME) },
        readOnly = editor.readOnly,
        config = PersonalInfoTextCell.Config(
            hasCustomInput = true,
            title = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_full_name_title
            ),
            paddings = getWithDefault(PADDING_8),
        )
    )

    /**
     * One text for every rebuild, with one callback on editor.marriage: the list keeps the cell that
     * it shows and merges each rebuilt cell into it, so the text of that cell must go on following
     * the field. Later null values are skipped, so the last shown text remains.
     */
    private val marriageText = ObservableField<String>().apply {
        editor.marriage.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get() as? MarriageType ?: return
                // The text is looked up through the same mapping the selection dialog uses, so the
                // cell and the dialog show the same wording.
                val text = resourceProvider.getString(getMarriageTypeTextRes(value))
                set(text)
            }
        })
    }

    /**
     * A null marriage sets marriageText to null, so text kept from an earlier value is cleared
     * instead of being shown again.
     */
    private fun personalInfoMarriageCell(): PersonalInfoSelectionCell {
        // The cell text starts from the current value.
        marriageText.set(editor.marriage.get()?.let { resourceProvider.getString(getMarriageTypeTextRes(it)) })
        return PersonalInfoSelectionCell(
            text = marriageText,
            clickAction = { actionsHandler.showSelection(marriageModel) },
            closeAction = { removeType(PersonalInfoType.MARRIAGE) },
            readOnly = editor.readOnly,
            config = PersonalInfoSelectionCell.Config(
                title = resourceProvider.getString(
                    R.string.my_documents_statements_personal_info_marriage_title
                ),
                paddings = getWithDefault(PADDING_8),
            )
        )
    }

    /**
     * The free-form "other" field has hasCustomInput false and no click action, unlike the
     * full-name and passport cells.
     */
    private fun personalInfoOtherCell() = PersonalInfoTextCell(
        text = editor.other,
        textValidationStatus = editor.otherValidationStatus,
        closeAction = { removeType(PersonalInfoType.OTHER) },
        readOnly = editor.readOnly,
        config = PersonalInfoTextCell.Config(
            title = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_other_title
            ),
            placeholder = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_other_hint
            ),
            hasCustomInput = false,
            paddings = getWithDefault(PADDING_8),
        )
    )

    /**
     * Shows the editor's passportText; clicking reopens the passport panel with the current
     * passport.
     */
    private fun personalInfoPassportCell() = PersonalInfoTextCell(
        text = editor.passportText,
        textValidationStatus = editor.passportValidationStatus,
        clickAction = { showInputPassport() },
        closeAction =  { removeType(PersonalInfoType.PASSPORT) },
        readOnly = editor.readOnly,
        config = PersonalInfoTextCell.Config(
            hasCustomInput = true,
            title = resourceProvider.getString(
                R.string.my_documents_statements_personal_info_passport_title
            ),
            paddings = getWithDefault(PADDING_8),
        )
    )

    /**
     * Does nothing while the selection is null; removing a type that is not selected gives an
     * equal set, so no callback fires.
     */
    private fun removeType(type: PersonalInfoType) {
        val actualSet = editor.selectedTypes.get() ?: return
        editor.selectedTypes.set(actualSet - type)
    }

    /**
     * The panel starts from the current surname, name and patronymic. The result is written back
     * one field at a time, so each set notifies on its own.
     */
    private fun showInputFullName() {
        val model = InputFullNameFragment.Model(
            titleRes = R.string.my_documents_statements_input_full_name_selection_title,
            fullName = FullName(
                surname = editor.surname.get(),
                name = editor.name.get(),
                patronymic = editor.patronymic.get()
            )
        )
        actionsHandler.showBottomPanel(
            InputFullNameFragment.createBottomPanelModel(model) { result ->
                editor.run {
                    surname.set(result.surname)
                    name.set(result.name)
                    patronymic.set(result.patronymic)
                }
            })
    }

    private fun showInputPassport() {
        // With no passport yet, the panel opens on Passport.EMPTY.
        val model = editor.passport.get() ?: Passport.EMPTY
        actionsHandler.showBottomPanel(
            InputPassportFragment.createBottomPanelModel(model) { result ->
                editor.passport.set(result)
            })
    }

    /**
     * A getter, so the model is rebuilt on each access and maxDate is the end of the current day
     * at the moment the picker opens; this keeps birth dates from lying in the future.
     */
    private val datePickModel: DatePickModel
        get() = createDatePickModel(editor.date, 
            maxDate = getCurrentDayEnd()
        )

    /**
     * Rebuilt on each access so it preselects the current value, or DEFAULT when none is set.
     * updateSelected writes only a changed item, so marriageText updates only when the value
     * really changes.
     */
    private val marriageModel: SelectionModel<MarriageType>
        get() = SelectionModel(
            title = R.string.my_documents_statements_personal_info_marriage_title,
            selectionList = MarriageType.values().toList(),
            selected = editor.marriage.get() ?: MarriageType.DEFAULT,
            getTextFromModel = { context, item -> context.getString(getMarriageTypeTextRes(item)) },
            updateSelected = { item ->
                if (editor.marriage.get() != item) editor.marriage.set(item)
            }
        )

    /**
     * Comes from the editor rather than being injected, which lets the marriageText callback look
     * up strings after construction.
     */
    private val resourceProvider: ResourceProvider
        get() = editor.resourceProvider

    /**
     * Order matters: header, then the selected field cells, then the footer.
     */
    override fun create(): List<StatementBaseCell> =
        createHeader() + createCellList() + createFooter()

    /**
     * Both mappings use exhaustive when over enums, so a new enum value breaks compilation here
     * until it gets a string.
     */
    companion object {

        /**
         * Возвращает ресурс с названием семейного положения [type].
         */
        @StringRes
        fun getMarriageTypeTextRes(type: MarriageType) = when (type) {
            MarriageType.NOT_MARRIED -> R.string.my_documents_statements_personal_info_marriage_not_married
            MarriageType.MARRIED -> R.string.my_documents_statements_personal_info_marriage_married
            MarriageType.DIVORCED -> R.string.my_documents_statements_personal_info_marriage_divorced
        }

        /**
         * Возвращает ресурс с названием чипа [type].
         */
        @StringRes
        fun getPersonalInfoChipTextRes(type: PersonalInfoType) = when (type) {
            PersonalInfoType.FULL_NAME -> R.string.my_documents_statements_personal_info_full_name_title
            PersonalInfoType.BIRTH_DATE -> R.string.my_documents_statements_personal_info_birth_date_title
            PersonalInfoType.MARRIAGE -> R.string.my_documents_statements_personal_info_marriage_title
            PersonalInfoType.ADDRESS -> R.string.my_documents_statements_personal_info_registration_title
            PersonalInfoType.PASSPORT -> R.string.my_documents_statements_personal_info_passport_title
            // OTHER uses its own chip-title string, while every other chip reuses the title of its
            // field cell.
            PersonalInfoType.OTHER -> R.string.my_documents_statements_personal_info_other_chip_title
        }
    }
}
