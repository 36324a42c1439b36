/*
 * Builds the cell list for a personal-data change statement from the shared holder and rebuilds it
 * whenever the holder's selected types or view mode change. createStatementCells stacks a header,
 * one cell per selected type in a fixed order, and a footer whose chips list offers only the types
 * not yet chosen. Tapping a chip adds its type to the holder's set and opens the matching input: a
 * bottom panel, the date picker or the marriage selector. Closing a cell removes its type, and the
 * set's change callback resubmits the chips, recomputes the apply button and calls update. Apply
 * button calls are delegated to the injected controller, except visibility, which is overridden so
 * the button stays hidden while editing with nothing selected.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.PersonalInfoHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementChipsAdapter
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputFullNameFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputPassportFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.ItemListCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoDateCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoSelectionCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.PersonalInfoTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl

/**
 * Фабрика, которая отвечает за создание UI для заявления с типом "Смена данных".
 */
@FragmentScope
internal class PersonalInfoFactory @Inject constructor(
    override val holder: PersonalInfoHolder,
    private val applyButtonController: ApplyButtonControllerImpl
) : BaseStatementDocumentFactory(holder),
    ApplyButtonController by applyButtonController {

    /**
     * Адаптер чипсов.
     */
    private val adapter: StatementChipsAdapter<PersonalInfoHolder.PersonalInfoType> =
        StatementChipsAdapter<PersonalInfoHolder.PersonalInfoType>(
            modelTextProvider = { type, context -> context.getString(getPersonalInfoChipTextRes(type)) },
            onItemClickListener = { type ->
                addType(type)
                onTypeAdd(type)
            }
        )

    /**
     * Concatenates in a fixed order: header cells, then the cells for selected types, then the
     * footer. footerList is the same instance on every call, while the other cells are created
     * anew from the holder's current values.
     */
    override fun createStatementCells(): List<StatementBaseCell> {
        return createHeader() + createCellList() + createFooter()
    }

    /**
     * Лист чипсов.
     */
    private val footerList: ItemListCell<PersonalInfoHolder.PersonalInfoType> = run {
        // Runs once, during property initialization, after adapter is created. If the holder's set
        // is null at that moment, isNoneSelected stays null until the first change.
        val selectedTypes = holder.selectedTypes
        val isNoneSelected = ObservableField<Boolean>()
        selectedTypes.get()?.let { isNoneSelected.set(it.isEmpty()) }

        // Keeps isNoneSelected in step with the holder set. A null or non-Set value leaves the
        // flag unchanged; for example, after the last type is removed, the set {} turns the flag
        // to true.
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as ObservableField<*>).get()?.let {
                    // Guards the cast, since the callback only sees an ObservableField of unknown
                    // element type.
                    if(it is Set<*>){
                        isNoneSelected.set(it.isEmpty())
                    }
                }
            }
        })

        // Uses the shared adapter, whose items are resubmitted by the init callback, and is shown
        // by createFooter in edit mode and whenever nothing is selected.
        ItemListCell(
            boolSource = isNoneSelected,
            readOnly = holder.readOnly,
            config = ItemListCell.Config(
                adapter,
                Paddings.getWithDefault(bottomPadding = Paddings.PADDING_8, startPadding = Paddings.PADDING_8)
            )
        )
    }

    /**
     * Данные селектора брака.
     */
    private val marriageModel: SelectionModel<PersonalInfoStatement.MarriageType>
        get() {
            // Built in a getter, so each access reflects the holder's current marriage value. A
            // null value is shown as DEFAULT. onSelect writes to the holder only when the chosen
            // value differs from the stored one.
            return with(holder) {
                SelectionModel(
                    titleRes = R.string.my_documents_statements_personal_info_marriage_title,
                    variants = PersonalInfoStatement.MarriageType.values().toList(),
                    selected = marriage.get() ?: PersonalInfoStatement.MarriageType.DEFAULT,
                    textProvider = { context, model ->
                        context.getString(getMarriageTypeTextRes(model as PersonalInfoStatement.MarriageType))
                    },
                    onSelect = { value ->
                        if (marriage.get() != value) marriage.set(value as PersonalInfoStatement.MarriageType)
                    }
                )
            }
        }

    /**
     * ResourceProvider из холдера.
     */
    internal val resourceProvider: ResourceProvider
        get() = holder.resourceProvider

    /**
     * Runs after the property initializers above, so adapter and footerList already exist when
     * these callbacks are registered.
     */
    init {
        val selectedTypes = holder.selectedTypes
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as ObservableField<*>).get()?.let {
                    if(it is Set<*>){
                        @Suppress("UNCHECKED_CAST")
                        val set = it as Set<PersonalInfoHolder.PersonalInfoType>
                        // Chips offer every type not yet selected, in enum order. For example, the
                        // selection {FULL_NAME, PASSPORT} leaves BIRTH_DATE, MARRIAGE, ADDRESS and
                        // OTHER.
                        adapter.submitList(PersonalInfoHolder.PersonalInfoType.values().toList() - set)
                        // Requests visibility for any mode other than VIEW. The override below can
                        // still force the button hidden.
                        changeApplyButtonVisibility(holder.viewMode.get() != ViewMode.VIEW)
                        // Rebuilds the cells so the header text, the type cells and the footer
                        // match the new set.
                        this@PersonalInfoFactory.update()
                    }
                }
            }
        })

        // A mode change alters createFooter's branch and the footer label, so the cells are
        // rebuilt here too.
        holder.viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                (observable as ObservableField<*>).get()?.let {
                    if(it is ViewMode){
                        this@PersonalInfoFactory.update()
                    }
                }
            }
        })
    }

    /**
     * Добавить/выбрать тип смены данных.
     *
     * @param type тип смены данных
     */
    private fun addType(type: PersonalInfoHolder.PersonalInfoType) {
        // Does nothing while the set is null. Adding a type that is already present yields an
        // equal set, which ObservableField does not re-notify.
        holder.selectedTypes.get()?.let {
            holder.selectedTypes.set( it + type)
        }
    }

    /**
     * Создать стандартный лист ячеек.
     */
    private fun createCellList(): List<StatementBaseCell> {
        // A null set gives an empty list (see the final return). The if-chain fixes the display
        // order, so cells appear in this order no matter which chip was tapped first.
        holder.selectedTypes.get()?.let { selectedTypes ->
            val list = mutableListOf<StatementBaseCell>()
            with(holder) {
                // Chip-only cell: tapping opens the three-field name panel, and the close icon
                // drops the type from the set, which triggers a rebuild.
                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.FULL_NAME)) {
                    PersonalInfoTextCell(
                        hint = fullName,
                        onChipClick = { showInputFullName() },
                        onChipCloseClick = { removeType(PersonalInfoHolder.PersonalInfoType.FULL_NAME) },
                        readOnly = readOnly,
                        validationStatus = fullNameValidationStatus,
                        config = PersonalInfoTextCell.Config(
                            isChipOnly = true,
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_full_name_title),
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }

                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.BIRTH_DATE)) {
                    // The picker writes the chosen date into holder.date in short format. The
                    // picker only opens if the holder supplies onDateClick.
                    PersonalInfoDateCell(
                        hint = date,
                        onChipClick = {
                            this.onDateClick?.invoke(
                                DatePickModel(
                                    onSelectDate = { date.set(it.formatDateShort()) },
                                )
                            )
                        },
                        onChipCloseClick = { removeType(PersonalInfoHolder.PersonalInfoType.BIRTH_DATE) },
                        readOnly = readOnly,
                        validationStatus = dateValidationStatus,
                        config = PersonalInfoDateCell.Config(
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_birth_date_title),
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }

                // This cell shows a resolved string instead of the raw enum, so it needs its own
                // text field derived from holder.marriage.
                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.MARRIAGE)) {
                    // Текст выбранного типа брака, обновляемый вслед за полем холдера
                    val marriageText = ObservableField<String>()
                    // With no stored value, the text starts as null until a selection is made.
                    marriage.get()?.let { marriageText.set(resourceProvider.getString(getMarriageTypeTextRes(it))) }
                    // Registered each time this branch runs, so the text follows later selections
                    // made through marriageModel.onSelect.
                    marriage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(observable: Observable?, i: Int) {
                            // Reads the new value from the notifying field, which is
                            // holder.marriage, and converts it to its localized label.
                            val value = (observable as ObservableField<*>).get()
                            if (value is PersonalInfoStatement.MarriageType?) {
                                // Resolves the label through the same mapping the selector uses,
                                // so the cell and the selector show identical text.
                                marriageText.set(resourceProvider.getString(getMarriageTypeTextRes(value!!)))
                            }
                        }
                    })
                    // Tapping passes a freshly built marriageModel, so the selector opens on the
                    // current value.
                    PersonalInfoSelectionCell(
                        hint = marriageText,
                        onSelectClick = { onSelectClick?.invoke(marriageModel) },
                        onClose = { removeType(PersonalInfoHolder.PersonalInfoType.MARRIAGE) },
                        readOnly = readOnly,
                        config = PersonalInfoSelectionCell.Config(
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_marriage_title),
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }

                // Unlike full name and passport, this cell has no onChipClick and carries a
                // subtitle hint under its title.
                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.ADDRESS)) {
                    PersonalInfoTextCell(
                        hint = address,
                        onChipCloseClick = { removeType(PersonalInfoHolder.PersonalInfoType.ADDRESS) },
                        readOnly = readOnly,
                        validationStatus = addressValidationStatus,
                        config = PersonalInfoTextCell.Config(
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_registration_title),
                            subTitle = resourceProvider.getString(R.string.my_documents_statements_personal_info_registration_hint),
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }

                // Chip-only like full name. The displayed text comes from passportText, while
                // editing goes through showInputPassport on holder.passport.
                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.PASSPORT)) {
                    PersonalInfoTextCell(
                        hint = passportText,
                        onChipClick = { showInputPassport() },
                        onChipCloseClick = { removeType(PersonalInfoHolder.PersonalInfoType.PASSPORT) },
                        readOnly = readOnly,
                        validationStatus = passportValidationStatus,
                        config = PersonalInfoTextCell.Config(
                            isChipOnly = true,
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_title),
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }

                // The only type cell marked isRequired = false.
                if (selectedTypes.contains(PersonalInfoHolder.PersonalInfoType.OTHER)) {
                    PersonalInfoTextCell(
                        hint = other,
                        onChipCloseClick = { removeType(PersonalInfoHolder.PersonalInfoType.OTHER) },
                        readOnly = readOnly,
                        validationStatus = otherValidationStatus,
                        config = PersonalInfoTextCell.Config(
                            title = resourceProvider.getString(R.string.my_documents_statements_personal_info_other_title),
                            subTitle = resourceProvider.getString(R.string.my_documents_statements_personal_info_other_hint),
                            isRequired = false,
                            paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_8)
                        )
                    ).addTo(list)
                }
            }
            // Returned only when the set is non-null, even if it holds no types, in which case the
            // list is empty.
            return list
        }

        return emptyList()
    }

    /**
     * Колбек после того, как добавили тип смены данных.
     */
    private fun onTypeAdd(type: PersonalInfoHolder.PersonalInfoType): Unit? {
        // Returns Unit? because each branch ends in a safe call that yields null when the holder
        // callback is absent. The chip click listener ignores the result.
        return when (type) {
            PersonalInfoHolder.PersonalInfoType.FULL_NAME -> {
                showInputFullName()
            }

            PersonalInfoHolder.PersonalInfoType.BIRTH_DATE -> {
                // Opens the same picker as the date cell's chip, immediately after the chip is
                // tapped.
                this.holder.onDateClick?.invoke(
                    DatePickModel(
                        onSelectDate = { holder.date.set(it.formatDateShort()) },
                    )
                )
            }

            // Opens the selector right away so the newly added marriage cell gets a value.
            PersonalInfoHolder.PersonalInfoType.MARRIAGE -> {
                this.holder.onSelectClick?.invoke(marriageModel)
            }

            // Opens nothing: the address cell appears through the rebuild caused by addType.
            PersonalInfoHolder.PersonalInfoType.ADDRESS -> {

            }

            // Opens the passport panel right after the type is added.
            PersonalInfoHolder.PersonalInfoType.PASSPORT -> {
                showInputPassport()
            }

            // Like ADDRESS, only the rebuild adds the cell.
            PersonalInfoHolder.PersonalInfoType.OTHER -> {

            }
        }
    }

    /**
     * Удалить выбранный тип смены данных.
     */
    private fun removeType(type: PersonalInfoHolder.PersonalInfoType) {
        // Removing a type that is absent yields an equal set and no notification. A null set
        // leaves the holder untouched.
        holder.selectedTypes.get()?.let {
            holder.selectedTypes.set(it - type)
        }
    }

    /**
     * Показать панель для ввода ФИО.
     */
    private fun showInputFullName() {
        // Captures the three holder fields, so onSave writes back to the same observables whose
        // values seeded the panel.
        val titleRes = R.string.my_documents_statements_input_full_name_selection_title
        val surname = holder.surname
        val name = holder.name
        val patronymic = holder.patronymic
        // Nothing is shown if the holder has no showBottomPanel callback.
        this.holder.showBottomPanel?.invoke(
            InputFullNameFragment.Model(
                titleRes = titleRes,
                initialValue = FullName(
                    surname.get(),
                    name.get(),
                    patronymic.get()
                ),
                onSave = {
                    surname.set(it.surname)
                    name.set(it.name)
                    patronymic.set(it.patronymic)
                }
            )
        )
    }

    /**
     * Показать панель для ввода паспорта.
     */
    private fun showInputPassport() {
        // A null passport opens the panel with Passport.EMPTY as the initial value. Saving
        // replaces the whole value in one set.
        val passport = holder.passport
        holder.showBottomPanel?.invoke(
            InputPassportFragment.Model(
                passport = passport.get() ?: Passport.EMPTY,
                onSave = { passport.set(it) }
            )
        )
    }

    /**
     * Создать хедер заявления.
     */
    private fun createHeader(): List<StatementBaseCell> {
        // Creates a new organization-name field and callback on every header build. The name
        // mirrors selectedOrganization and becomes null when that field is cleared.
        with(holder) {
            // Название выбранной организации, обновляемое вслед за полем холдера
            val organizationName = ObservableField<String>()
            selectedOrganization.get()?.let { organizationName.set(it.name) }
            selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    val value = (observable as ObservableField<*>).get()
                    // The nullable type check also accepts null, so clearing the organization
                    // clears the displayed name.
                    if (value is Organization?) {
                        organizationName.set(value?.name)
                    }
                }
            })
            // The intro text is chosen once per build, either the nothing-selected text or the
            // regular one. Rebuilds triggered by the set's callback keep it current.
            return listOf(
                HeaderCell(
                    organizationName = organizationName,
                    date = docDate,
                    title = docTitle,
                    onSelectOrganizationClick = onSelectOrganizationClick,
                    canSelectOrganization = canSelectOrganization,
                    readOnly = readOnly,
                ),
                TextCell(
                    title = if (!isAnySelected())
                        resourceProvider.getString(R.string.my_documents_statements_personal_info_text_nothing_selected)
                    else
                        resourceProvider.getString(R.string.my_documents_statements_personal_info_text),
                    config = TextCell.Config(
                        paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_12)
                    )
                )
            )
        }
    }

    /**
     * Существует ли выбранный тип смены данных.
     */
    private fun isAnySelected() = holder.selectedTypes.get()?.isNotEmpty() == true

    /**
     * Создать футер заявления.
     */
    private fun createFooter(): List<StatementBaseCell> {
        // Three cases: read-only with a selection shows only the fields; editing with a selection
        // adds the chips list after them; with nothing selected, only the chips list is shown,
        // whatever the mode.
        return when {
            holder.viewMode.isReadOnly() && isAnySelected() -> {
                createFooterFields()
            }
            isAnySelected() -> {
                createFooterFields() + footerList
            }
            else -> {
                listOf(footerList)
            }
        }
    }

    /**
     * Создать поля футера: инпут для комментария и заголовок списка других изменений.
     */
    private fun createFooterFields(): List<StatementBaseCell> {
        // Always starts with the comment input bound to holder.comment.
        val list = mutableListOf<StatementBaseCell>()

        MultilineTextCell(
            hint = holder.comment,
            readOnly = holder.readOnly,
            config = MultilineTextCell.Config(
                placeHolder = resourceProvider.getString(R.string.my_documents_statements_personal_info_reason_hint),
                paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_12)
            )
        ).addTo(list)

        // There are six types, so the label is hidden once all six are chosen; for example, with 5
        // of 6 it still shows above the chips.
        val selectedTypes = holder.selectedTypes.get()
        val allIsSelected =
            selectedTypes != null && selectedTypes.size == PersonalInfoHolder.PersonalInfoType.values().size
        // The label is added only when editing and when some chip remains to pick, matching when
        // the chips list has items.
        if (!holder.viewMode.isReadOnly() && !allIsSelected) {
            TextCell(
                title = resourceProvider.getString(R.string.my_documents_statements_personal_info_other_changes_list_title),
                config = TextCell.Config(
                    textSize = TextCell.Config.TEXT_SIZE_14,
                    textColor = TextCell.Config.TEXT_COLOR_LABEL,
                    paddings = Paddings.getWithDefault(topPadding = Paddings.PADDING_12)
                )
            ).addTo(list)
        }

        // Returns one cell, or two when the label is included.
        return list
    }

    /**
     * Hides the button when readOnly is exactly false and the set is empty or null; otherwise it
     * forwards the caller's value. For example, in edit mode with {} it passes false even if true
     * was requested, and with {ADDRESS} it passes true.
     */
    override fun changeApplyButtonVisibility(visible: Boolean) {
        applyButtonController.changeApplyButtonVisibility(
            if (holder.readOnly.get() == false && !isAnySelected()) false
            else visible
        )
    }

    /**
     * Maps enums to string resources. Each when lists every constant, so adding an enum value
     * fails to compile until it is mapped here.
     */
    private companion object {
        /**
         * Функция для получения ресурса строки по типу брака.
         * @param marriageType тип брака
         */
        @StringRes
        internal fun getMarriageTypeTextRes(marriageType: PersonalInfoStatement.MarriageType) =
            when (marriageType) {
                // Used by both the selector text and the marriage cell text, so both show the same
                // label.
                PersonalInfoStatement.MarriageType.NOT_MARRIED -> R.string.my_documents_statements_personal_info_marriage_not_married
                PersonalInfoStatement.MarriageType.MARRIED -> R.string.my_documents_statements_personal_info_marriage_married
                PersonalInfoStatement.MarriageType.DIVORCED -> R.string.my_documents_statements_personal_info_marriage_divorced
            }

        /**
         * Функция для получения ресурса строки по типу смены данных.
         * @param personalInfoType тип смены данных
         */
        @StringRes
        private fun getPersonalInfoChipTextRes(personalInfoType: PersonalInfoHolder.PersonalInfoType) =
            when (personalInfoType) {
                // Chip labels reuse the section titles, except OTHER, which has its own chip
                // string.
                PersonalInfoHolder.PersonalInfoType.FULL_NAME -> R.string.my_documents_statements_personal_info_full_name_title
                PersonalInfoHolder.PersonalInfoType.BIRTH_DATE -> R.string.my_documents_statements_personal_info_birth_date_title
                PersonalInfoHolder.PersonalInfoType.MARRIAGE -> R.string.my_documents_statements_personal_info_marriage_title
                PersonalInfoHolder.PersonalInfoType.ADDRESS -> R.string.my_documents_statements_personal_info_registration_title
                PersonalInfoHolder.PersonalInfoType.PASSPORT -> R.string.my_documents_statements_personal_info_passport_title
                PersonalInfoHolder.PersonalInfoType.OTHER -> R.string.my_documents_statements_personal_info_other_chip_title
            }
    }
}
