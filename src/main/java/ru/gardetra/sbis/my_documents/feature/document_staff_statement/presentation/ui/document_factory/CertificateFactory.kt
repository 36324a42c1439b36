/*
 * Builds the list of form cells for a statement requesting certificates, using state kept in
 * CertificateHolder. The list has a header with the organization and an intro text, one removable
 * cell for each selected certificate type, and a footer with purpose and delivery fields plus a
 * chip list for adding types not yet chosen. Selected types live in holder.selectedTypes: chips
 * call addType and delete buttons call removeType, and each replaces the set. That fires the
 * callback registered in init, which refreshes the chips and the apply button and calls update()
 * to rebuild the cells. Apply-button handling is delegated to the injected controller, except
 * where changeApplyButtonVisibility is overridden.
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement.BenefitType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.DeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ApplyButtonController
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.CertificateHolder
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ApplyButtonControllerImpl
import ru.gardetra.sbis.my_documents_archs.utils.StateObservableField

/**
 * Фабрика ячеек для заявления о выдаче справок.
 *
 * [adapter] - Адаптер чипов, обеспечивающий логику добавления типа справки.
 * [footerList] - Список чипов с ещё не выбранными типами справок.
 */
@FragmentScope
class CertificateFactory @Inject constructor(
    override val holder: CertificateHolder,
    private val applyButtonController: ApplyButtonControllerImpl
) : BaseStatementDocumentFactory(holder), ApplyButtonController by applyButtonController {

    /**
     * Read through the holder on every access rather than stored, so it always uses the holder's
     * current provider.
     */
    private val resourceProvider: ResourceProvider get() = holder.resourceProvider

    /**
     * Chip items are submitted only from the selectedTypes callback in init, as every certificate
     * type minus the selected ones; clicking a chip adds that type to the selection.
     */
    private val adapter =
        StatementChipsAdapter<CertificateStatement.CertificateType>(
            getText = { model, context -> context.getString(getCertificateChipTextRes(model)) },
            onClick = { model -> addType(model) }
        )

    /**
     * Built once per factory and reused in every rebuild, so the same chip list instance appears
     * in each footer.
     */
    private val footerList = ItemListCell(
        // Признак того, что ни один тип справки не выбран
        additionalCondition = ObservableField<Boolean>().also { isNothingSelected ->
            val selectedTypes = holder.selectedTypes
            // Seeds the flag from the current selection. If selectedTypes is still null, the flag
            // stays null until the first change.
            selectedTypes.get()?.let { isNothingSelected.set(it.isEmpty()) }
            // Keeps the flag in step with later changes. Values that are not a Set, including
            // null, leave the flag as it was.
            selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    if (value is Set<*>) {
                        isNothingSelected.set(value.isEmpty())
                    }
                }
            })
        },
        isReadOnly = holder.readOnly,
        config = ItemListCell.Config(
            adapter,
            Paddings.getWithDefault(
                top = Paddings.PADDING_8,
                bottom = Paddings.PADDING_8
            )
        )
    )

    /**
     * A getter, so each access builds a new model that preselects the current holder.benefitType,
     * or DEFAULT when none is stored. The pick callback writes only a differing value, which
     * avoids a needless change notification.
     */
    private val benefitSelectionModel: SelectionModel<BenefitType>
        get() = SelectionModel(
            R.string.my_documents_statements_certificate_benefits_not_receipt_title,
            BenefitType.values().toList(),
            holder.benefitType.get() ?: BenefitType.DEFAULT,
            { context, model -> context.getString(getBenefitTypeTextRes(model)) },
            { if (holder.benefitType.get() != it) holder.benefitType.set(it) }
        )

    /**
     * Both callbacks are registered once per factory instance and stay attached to the holder's
     * fields.
     */
    init {
        holder.selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is Set<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val types = value as Set<CertificateStatement.CertificateType>
                    // List minus set keeps enum order. For example, with the seven types and
                    // {NDFL, OTHER} selected, the chips are SALARY, POSITION_SALARY, BENEFIT,
                    // EXPERIENCE and WORKING_CONDITION.
                    adapter.submitList(CertificateStatement.CertificateType.values().toList() - types)
                    // Requests a visible button unless the statement is in VIEW mode; the override
                    // below can still force it hidden when nothing is selected.
                    changeApplyButtonVisibility(holder.viewMode.get() != ViewMode.VIEW)
                    // Rebuilds the cells so the type cells, header text and footer reflect the new
                    // selection.
                    update()
                }
            }
        })

        // A switch of view mode changes read-only flags and footer content, so the whole list is
        // rebuilt; a null mode is ignored.
        holder.viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is ViewMode) {
                    update()
                }
            }
        })
    }

    /**
     * Fixed order: header cells first, then one cell per selected type, then the footer.
     */
    override fun createStatementCells(): List<StatementBaseCell> =
        createHeader() + createCellList() + createFooter()

    /**
     * Forces the button hidden only when readOnly is exactly false and no type is selected;
     * otherwise the requested value passes through. For example, readOnly false with an empty set
     * and isVisible true gives false, while readOnly true with an empty set gives true.
     */
    override fun changeApplyButtonVisibility(isVisible: Boolean) {
        applyButtonController.changeApplyButtonVisibility(
            if (holder.readOnly.get() == false && !isAnySelected()) false else isVisible
        )
    }

    /**
     * If the set is null, this returns without writing. Adding a type that is already present
     * yields an equal set, and ObservableField does not notify for an equal value.
     */
    private fun addType(type: CertificateStatement.CertificateType) {
        holder.selectedTypes.set(holder.selectedTypes.get()?.plus(type) ?: return)
    }

    /**
     * Same null handling as addType; removing a type that is absent yields an equal set.
     */
    private fun removeType(type: CertificateStatement.CertificateType) {
        holder.selectedTypes.set(holder.selectedTypes.get()?.minus(type) ?: return)
    }

    /**
     * A null selection counts as nothing selected.
     */
    private fun isAnySelected(): Boolean = holder.selectedTypes.get()?.isNotEmpty() ?: false

    /**
     * Returns no cells while the selection is null. Cells always follow the order NDFL, SALARY,
     * POSITION_SALARY, BENEFIT, EXPERIENCE, WORKING_CONDITION, OTHER, whatever order the types
     * were picked in.
     */
    private fun createCellList(): List<StatementBaseCell> {
        val selectedTypes = holder.selectedTypes.get() ?: return emptyList()
        val list = mutableListOf<StatementBaseCell>()
        // NDFL and SALARY bind to holder text and validation fields, so their input survives a
        // rebuild. Both cells share one hint string.
        if (selectedTypes.contains(CertificateStatement.CertificateType.NDFL)) {
            RemovableTextWithTitleCell(
                field = holder.text2NDFL,
                fieldStatus = holder.text2NDFLValidationStatus,
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.NDFL) },
                viewReady = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isViewModeSupport = holder.isManyTypesSelected.get() ?: false,
                    textTitle = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_title),
                    textHint = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_and_salary_hint),
                    isOnly = true,
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        // Same layout as the NDFL cell, but bound to the salary text and its validation status.
        if (selectedTypes.contains(CertificateStatement.CertificateType.SALARY)) {
            RemovableTextWithTitleCell(
                field = holder.textSalary,
                fieldStatus = holder.textSalaryValidationStatus,
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.SALARY) },
                viewReady = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isViewModeSupport = holder.isManyTypesSelected.get() ?: false,
                    textTitle = resourceProvider.getString(R.string.my_documents_statements_certificate_salary_title),
                    textHint = resourceProvider.getString(R.string.my_documents_statements_certificate_2ndfl_and_salary_hint),
                    isOnly = true,
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        // This cell gets a new ObservableString on every build instead of a holder field, and it
        // has no hint or validation status.
        if (selectedTypes.contains(CertificateStatement.CertificateType.POSITION_SALARY)) {
            RemovableTextWithTitleCell(
                field = ObservableString(),
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.POSITION_SALARY) },
                viewReady = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isViewModeSupport = holder.isManyTypesSelected.get() ?: false,
                    textTitle = resourceProvider.getString(R.string.my_documents_statements_certificate_position_title),
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }

        // The benefit cell shows the chosen benefit as read-only text and opens a selection panel
        // instead of taking typed input.
        if (selectedTypes.contains(CertificateStatement.CertificateType.BENEFIT)) {
            val benefitType = holder.benefitType
            val benefitText = ObservableField<String>()
            // While holder.benefitType is null, the label stays empty until a benefit is picked.
            benefitType.get()?.let { benefitText.set(resourceProvider.getString(getBenefitTypeTextRes(it))) }
            // Updates the label whenever the benefit type changes, for example after a pick in the
            // panel built from benefitSelectionModel.
            benefitType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value = (sender as ObservableField<*>).get()
                    if (value is BenefitType) {
                        benefitText.set(resourceProvider.getString(getBenefitTypeTextRes(value)))
                    }
                }
            })
            // Clicking the selection passes a freshly built benefitSelectionModel to
            // holder.onSelectClick. When that callback is null, the click does nothing.
            RemovableWithSelectionCell(
                fieldReadOnlyText = benefitText,
                isQuestionViewModeSupport = holder.isManyTypesSelected,
                selectionModel = { holder.onSelectClick?.invoke(benefitSelectionModel) },
                deleteModel = { removeType(CertificateStatement.CertificateType.BENEFIT) },
                viewReady = holder.readOnly,
                config = RemovableWithSelectionCell.Config(
                    textTitle = resourceProvider.getString(R.string.my_documents_statements_certificate_benefits_not_receipt_title),
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        // Like POSITION_SALARY, it is backed by a new unshared ObservableString on each build.
        if (selectedTypes.contains(CertificateStatement.CertificateType.EXPERIENCE)) {
            RemovableTextWithTitleCell(
                field = ObservableString(),
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.EXPERIENCE) },
                viewReady = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isViewModeSupport = holder.isManyTypesSelected.get() ?: false,
                    textTitle =
                    resourceProvider.getString(R.string.my_documents_statements_certificate_work_experience_title),
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        // Also backed by a new ObservableString on each build; only the title string differs from
        // the experience cell.
        if (selectedTypes.contains(CertificateStatement.CertificateType.WORKING_CONDITION)) {
            RemovableTextWithTitleCell(
                field = ObservableString(),
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.WORKING_CONDITION) },
                viewReady = holder.readOnly,
                config = RemovableTextWithTitleCell.Config(
                    isViewModeSupport = holder.isManyTypesSelected.get() ?: false,
                    textTitle =
                    resourceProvider.getString(R.string.my_documents_statements_certificate_working_conditions_title),
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        // OTHER is the only type cell without a title. It shows just a hint and binds to
        // holder.textOther and its validation status.
        if (selectedTypes.contains(CertificateStatement.CertificateType.OTHER)) {
            RemovableTextCell(
                field = holder.textOther,
                isQuestionViewModeSupport = holder.isManyTypesSelected,
                fieldStatus = holder.textOtherValidationStatus,
                isReadOnly = holder.viewMode.toReadOnlyViewMode(),
                deleteModel = { removeType(CertificateStatement.CertificateType.OTHER) },
                viewReady = holder.readOnly,
                config =
                RemovableTextCell.Config(
                    resourceProvider.getString(R.string.my_documents_statements_certificate_other_hint),
                    paddings = Paddings.getWithDefault(
                        Paddings.PADDING_8,
                        Paddings.PADDING_6
                    )
                )
            ).addTo(list)
        }
        return list
    }

    /**
     * Cases: in read-only mode with selections, only the footer fields appear. In editable mode
     * with selections, the fields come first and then the chip list. With nothing selected, only
     * the chip list appears in either mode.
     */
    private fun createFooter(): List<StatementBaseCell> = if (isReadOnly(holder.viewMode) && isAnySelected()) {
        createFooterFields()
    } else {
        if (isAnySelected()) createFooterFields() + footerList else listOf(footerList)
    }

    /**
     * Builds purpose, delivery and, when more types can still be added, a label placed above the
     * chip list.
     */
    private fun createFooterFields(): List<StatementBaseCell> {
        val list = mutableListOf<StatementBaseCell>()
        MultilineTextCell(
            field = holder.textPurpose,
            fieldStatus = holder.textPurposeValidationStatus,
            viewReady = holder.readOnly,
            config =
            MultilineTextCell.Config(
                textHint = resourceProvider.getString(R.string.my_documents_statements_certificate_purpose_hint),
                paddings = Paddings.getWithDefault(Paddings.PADDING_16)
            )
        ).addTo(list)

        // The cell text comes from holder.deliveryTypeText; tapping it opens the delivery panel,
        // which edits the type, the number of copies and the email or address.
        DeliveryTypeCell(
            textField = holder.deliveryTypeText,
            onClickCellMethod = {
                showInputDeliveryType(
                    deliveryType = holder.deliveryType,
                    numberOfCopyField = holder.textNumberOfCopies,
                    resultField = holder.emailOrAddress
                )
            },
            viewReady = holder.readOnly,
            config = SimpleCellConfig(paddings = Paddings.getWithDefault(Paddings.PADDING_8))
        ).addTo(list)
        // Compares sizes with the enum count. With all seven types selected, no chips remain, so
        // the label is hidden. A null selection compares null with seven and counts as not all
        // selected.
        val isAllSelected = holder.selectedTypes.get()?.size == CertificateStatement.CertificateType.values().size
        if (!isReadOnly(holder.viewMode) && !isAllSelected) {
            TextCell(
                text = resourceProvider.getString(R.string.my_documents_statements_certificate_other_changes_list_title),
                config = TextCell.Config(
                    textSize = TextCell.Config.TEXT_SIZE_14,
                    textColor = TextCell.Config.TEXT_COLOR_LABEL,
                    paddings = Paddings.getWithDefault(Paddings.PADDING_12)
                )
            ).addTo(list)
        }
        return list
    }

    /**
     * Mirrors the organization name into its own field so the header cell can show it.
     */
    private fun createHeader(): List<StatementBaseCell> {
        val selectedOrganization = holder.selectedOrganization
        val organisationName = ObservableField<String>()
        // Seeds the name from the current organization; if there is none, the name stays null.
        selectedOrganization.get()?.let { organisationName.set(it.name) }
        selectedOrganization.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // Null is accepted so that clearing the organization also clears the shown name;
                // values of other types are ignored.
                if (value == null || value is Organization) {
                    organisationName.set((value as? Organization)?.name)
                }
            }
        })
        return listOf(
            HeaderCell(
                organisationName = organisationName,
                docDateField = holder.docDate,
                docTitleField = holder.docTitle,
                onSelectOrganizationClick = holder.onSelectOrganizationClick,
                canSelectOrganization = holder.canSelectOrganization,
                viewReady = holder.readOnly
            ),
            TextCell(
                resourceProvider.getString(
                    if (isAnySelected()) {
                        // The intro text is chosen once per build. It changes only because a
                        // change in selection triggers update() and thus a new header.
                        R.string.my_documents_statements_certificate_text
                    } else R.string.my_documents_statements_certificate_text_nothing_selected
                ),
                TextCell.Config(paddings = Paddings.getWithDefault(Paddings.PADDING_12))
            )
        )
    }

    /**
     * Opens the delivery input panel and writes its result back into the three given holder
     * fields.
     */
    private fun showInputDeliveryType(
        deliveryType: ObservableField<DeliveryType>,
        numberOfCopyField: ObservableString,
        resultField: StateObservableField<String, DeliveryType>
    ) {
        // When holder.showBottomPanel is null, nothing opens. The model gets the current type
        // (DEFAULT if unset), the email and address stored under their own states, and the current
        // copy count.
        holder.showBottomPanel?.invoke(
            InputDeliveryTypeFragment.Model(
                deliveryType.get() ?: DeliveryType.DEFAULT,
                resultField.getByState(DeliveryType.SEND_ELECTRONICALLY),
                numberOfCopyField.get(),
                resultField.getByState(DeliveryType.SEND_BY_MAIL)
            ) {
                // Type and copy count are always written back; the email or address is written
                // only for the two delivery types handled below.
                deliveryType.set(it.deliveryType)
                numberOfCopyField.set(it.numberOfCopies)
                // The state is changed before set, so the email or address is stored under the
                // matching delivery state. Other delivery types leave resultField untouched.
                when (it.deliveryType) {
                    DeliveryType.SEND_ELECTRONICALLY -> {
                        resultField.changeState(DeliveryType.SEND_ELECTRONICALLY)
                        resultField.set(it.email)
                    }
                    DeliveryType.SEND_BY_MAIL -> {
                        resultField.changeState(DeliveryType.SEND_BY_MAIL)
                        resultField.set(it.address)
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Placed in the companion so these text mappings can be used without a factory instance.
     */
    companion object {
        /**
         * Возвращает строковый ресурс для текстового описания одного из типа пособий.
         *
         * @param type Тип пособия.
         */
        @StringRes
        fun getBenefitTypeTextRes(type: BenefitType): Int = when (type) {
            BenefitType.CHILD_BIRTH ->
                R.string.my_documents_statements_certificate_benefits_birth_day
            BenefitType.CHILD_CARE ->
                R.string.my_documents_statements_certificate_benefits_for_child_care
        }

        /**
         * Функция получения строки для текстового описания типа справки.
         */
        @StringRes
        fun getCertificateChipTextRes(type: CertificateStatement.CertificateType): Int = when (type) {
            // NDFL, SALARY and BENEFIT reuse their cell titles as chip text, while
            // POSITION_SALARY, EXPERIENCE, WORKING_CONDITION and OTHER use separate chip strings.
            CertificateStatement.CertificateType.NDFL ->
                R.string.my_documents_statements_certificate_2ndfl_title
            CertificateStatement.CertificateType.SALARY ->
                R.string.my_documents_statements_certificate_salary_title
            CertificateStatement.CertificateType.POSITION_SALARY ->
                R.string.my_documents_statements_certificate_position_chip_title
            CertificateStatement.CertificateType.BENEFIT ->
                R.string.my_documents_statements_certificate_benefits_not_receipt_title
            CertificateStatement.CertificateType.EXPERIENCE ->
                R.string.my_documents_statements_certificate_work_experience_chip_title
            CertificateStatement.CertificateType.WORKING_CONDITION ->
                R.string.my_documents_statements_certificate_working_conditions_chip_title
            CertificateStatement.CertificateType.OTHER ->
                R.string.my_documents_statements_certificate_other_chip_title
        }
    }
}
