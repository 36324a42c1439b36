/*
 * Turns the state in MaterialHolder into the ordered list of UI cells for a material-aid
 * statement. The list has a header with the organization and a clickable aid-type selector, a body
 * chosen by the selected aid type, and a footer with the amount input. The factory subscribes to
 * the holder's type and children fields and calls the inherited update() whenever either one
 * changes. Several cells get their own ObservableField<String> that copies a holder field through
 * a property-changed callback. Results from the date picker, the full-name bottom panel and the
 * type selector are written back into holder fields. Those writes then reach the cells through the
 * copying callbacks.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.Organization
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.MaterialHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputFullNameFragment
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.HeaderCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialChildTitlesCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialDeathCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MaterialMarriageCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel

/**
 * Генератор ячеек заявления на материальную помощь.
 */
@FragmentScope
class MaterialFactory @Inject constructor(
    override val holder: MaterialHolder
) : BaseStatementDocumentFactory(holder) {

    /**
     * Custom getter that reads the provider from holder on every access rather than storing its
     * own copy.
     */
    val resourceProvider: ResourceProvider get() = holder.resourceProvider

    /**
     * Runs once at construction, so the subscriptions are in place before any cells are built.
     */
    init {
        with(holder) {
            // The array is typed as Observable so that type and children, whose value types
            // differ, can share one loop and one kind of callback.
            arrayOf<Observable>(type, children).forEach { observableField ->
                observableField.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    // Ignores which property changed; any notification from either field triggers
                    // update().
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = update()
                })
            }
        }
    }

    /**
     * The order is fixed as header cells, then body cells, then the footer, and the three lists
     * are flattened into one.
     */
    override fun createStatementCells(): List<StatementBaseCell> = with(holder) {
        listOf(
            createMaterialHeader(),
            createMaterialBody(),
            createMaterialFooter()
        ).flatten()
    }

    /** Создать блок с информацией для материальной помощи. */
    private fun createMaterialBody(): List<StatementBaseCell> = when (holder.type.get()) {
        // With no type selected the body is empty, so the statement shows only the header and the
        // footer.
        null -> emptyList()
        // A null children list gives no body at all. An empty list still gives the titles cell
        // alone, because mapIndexed returns an empty list that let still wraps. For example, two
        // children give [titles, child0, child1].
        MaterialStatementType.BIRTH -> holder.children.get()?.mapIndexed { index, child ->
            createBirthCell(child, index)
        }?.let { listOf(MaterialChildTitlesCell(), *it.toTypedArray()) } ?: emptyList()
        MaterialStatementType.DEATH -> listOf(createDeathCell())
        // These three types share one free-text cell bound to holder.comment.
        MaterialStatementType.DIFFICULT_SITUATION,
        MaterialStatementType.TREATMENT,
        MaterialStatementType.OTHER -> listOf(createSimpleCell())
        MaterialStatementType.WEDDING -> listOf(createWeddingCell())
    }

    /**
     * Always a single amount cell, whatever the aid type, using the larger 20 padding.
     */
    private fun createMaterialFooter(): List<StatementBaseCell> {
        return listOf(
            NumberWithTextCell(
                amount = holder.amount,
                validationStatus = holder.amountValidationStatus,
                readOnly = holder.readOnly,
                config = NumberWithTextCell.Config(
                    comment = resourceProvider.getString(R.string.my_documents_statements_material_amount_placeholder),
                    commentText = resourceProvider.getString(R.string.my_documents_statements_amount_comment),
                    paddings = Paddings.getWithDefault(Paddings.PADDING_20)
                )
            )
        )
    }

    /** Создать шапку заявления. */
    private fun createMaterialHeader(): List<StatementBaseCell> = with(holder) {
        // The header is rebuilt on each call, so the derived fields and callbacks created here
        // belong to this set of cells.
        return listOf(
            HeaderCell(
                organization = ObservableField<String>().also { f ->
                    selectedOrganization.get()?.let { f.set(it.name) }
                    // The is Organization? check lets a null selection clear the shown name. A
                    // value of any other type is ignored and leaves the previous name in place.
                    selectedOrganization.addOnPropertyChangedCallback(object :
                        OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            val value = (sender as ObservableField<*>).get()
                            if (value is Organization?) {
                                f.set(value?.name)
                            }
                        }
                    })
                },
                date = docDate,
                title = docTitle,
                canSelectOrganization = canSelectOrganization,
                readOnly = readOnly,
                onSelectOrganizationClick = onSelectOrganizationClick
            ),
            SpannableTextWithClickCell(
                text = ObservableField<CharSequence>().apply {
                    // The initial text is set only when a type is already chosen; otherwise the
                    // cell starts empty.
                    type.get()?.let { type ->
                        set(
                            createSpannableAttr(
                                spannableText = resourceProvider.getString(R.string.my_documents_statements_material_type_title),
                                clickableText = resourceProvider.getString(getMaterialStatementTypeTextRes(type)),
                                spannableColorAttr = ru.gardetra.sbis.design.R.attr.linkTextColor
                            )
                        )
                    }

                    // Keeps the link text in step with holder.type when the type is chosen from
                    // the selection model.
                    type.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // A safe cast, so a null or foreign value leaves the last shown text
                            // unchanged instead of clearing it.
                            val materialType =
                                (sender as ObservableField<*>).get() as? MaterialStatementType
                            materialType?.let {
                                // Qualified with this@apply so set targets the text field being
                                // built rather than the enclosing receiver.
                                this@apply.set(
                                    createSpannableAttr(
                                        spannableText = resourceProvider.getString(R.string.my_documents_statements_material_type_title),
                                        clickableText = resourceProvider.getString(getMaterialStatementTypeTextRes(materialType)),
                                        spannableColorAttr = ru.gardetra.sbis.design.R.attr.linkTextColor
                                    )
                                )
                            }
                        }
                    })
                },
                onClick = { onSelectClick?.invoke(getSelectionModel()) },
                readOnly = readOnly
            )
        )
    }

    /**
     * Uses the "other" hint for DIFFICULT_SITUATION, TREATMENT and OTHER alike, with 12 padding.
     */
    private fun createSimpleCell(): MultilineTextCell {
        return MultilineTextCell(
            comment = holder.comment,
            readOnly = holder.readOnly,
            config = MultilineTextCell.Config(
                hint = resourceProvider.getString(R.string.my_documents_statements_material_type_other_title),
                paddings = Paddings.getWithDefault(Paddings.PADDING_12)
            )
        )
    }

    /**
     * The index decides only the padding. The first child gets the default and every later child
     * gets 20.
     */
    private fun createBirthCell(child: MaterialHolder.Child, index: Int): MaterialChildCell {
        // Copies child.name, a FullName, into a string field through FullName's toString, first
        // for the current value and then on every change.
        val fullNameStatus = child.name.let { status ->
            ObservableField<String>().also { f ->
                status.get()?.let { f.set(it.toString()) }
                status.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        (sender as ObservableField<*>).get()?.let {
                            // A non-FullName value returns from onPropertyChanged without touching
                            // the field. A null value also keeps the previous text.
                            val data = it as? FullName ?: return
                            f.set("$data")
                        }
                    }
                })
            }
        }

        // A picked date is stored as formatDateShort text in child.birthDate. Adding a child asks
        // the holder for the new child and at once opens the name input for it.
        return MaterialChildCell(
            name = fullNameStatus,
            date = child.birthDate,
            nameValidationStatus = child.nameValidationStatus,
            dateValidationStatus = child.birthDateValidationStatus,
            readOnly = holder.readOnly,
            onDateClick = { holder.onDateClick?.invoke(DatePickModel(onDatePick = { date -> child.birthDate.set(formatDateShort(date)) })) },
            onTextClick = { showInputFullName(R.string.my_documents_statements_material_type_birth_child_name_title, child.name) },
            onAddNewChild = { holder.addAndGetNewChild().also { child -> showInputFullName(R.string.my_documents_statements_material_type_birth_child_name_title, child.name) } },
            onDeleteChild = holder::deleteChild,
            config = MaterialChildCell.Config(child.isCreate, child.id, when (index) {
                0 -> Paddings.getWithDefault()
                else -> Paddings.getWithDefault(Paddings.PADDING_20)
            })
        )
    }

    /**
     * Mirrors the birth cell's name handling, but the source is holder.deathFIO.
     */
    private fun createDeathCell(): MaterialDeathCell = with(holder) {
        // Starts from the current deathFIO text, if any, and follows later changes the same way as
        // the child name field.
        val f = ObservableField<String>().also { f ->
            deathFIO.get()?.let { f.set(it.toString()) }
            deathFIO.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableField<*>).get()?.let {
                        // Non-FullName values are skipped, and null keeps the last text.
                        val data = it as? FullName ?: return
                        f.set("$data")
                    }
                }
            })
        }
        // Kinship and date are bound straight to holder fields. Only the full name goes through
        // the derived string field.
        return MaterialDeathCell(
            deadFIO = f,
            kinship = deathRelativeKinship,
            date = deathDate,
            deathFIOValidationStatus = deathFIOValidationStatus,
            deathRelativeKinshipValidationStatus = deathRelativeKinshipValidationStatus,
            deathDateValidationStatus = deathDateValidationStatus,
            readOnly = readOnly,
            config = MaterialDeathCell.Config(
                deathFIOTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_name_title),
                deathKinshipTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_kinship_title),
                deathDateTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_date_title),
            ),
            onDateClick = { onDateClick?.invoke(DatePickModel(onDatePick = { date -> deathDate.set(formatDateShort(date)) })) },
            onTextClick = { showInputFullName(R.string.my_documents_statements_material_type_death_name_title, deathFIO) }
        )
    }

    /**
     * Holds only a date. The picker stores the formatted short date text in holder.weddingDate.
     */
    private fun createWeddingCell(): MaterialMarriageCell = with(holder) {
        MaterialMarriageCell(
            date = weddingDate,
            dateValidationStatus = weddingDateValidationStatus,
            readOnly = readOnly,
            config = MaterialMarriageCell.Config(
                date = resourceProvider.getString(R.string.my_documents_statements_material_type_wedding_date_title)
            ),
            onDateClick = { onDateClick?.invoke(DatePickModel(onDatePick = {date -> weddingDate.set(formatDateShort(date)) }))}
        )
    }

    /** Модель окна выбора типа материальной помощи. */
    private fun getSelectionModel(): SelectionModel<MaterialStatementType> = with(holder) {
        // Lists every MaterialStatementType in declaration order. When no type is set, DEFAULT is
        // pre-selected.
        SelectionModel(
            caption = R.string.my_documents_statements_material_type_selection_title,
            items = MaterialStatementType.values().toList(),
            selectedItem = type.get() ?: MaterialStatementType.DEFAULT,
            itemToText = { context, model -> context.getString(getMaterialStatementTypeTextRes(model)) },
            onResult = { data -> if (type.get() != data) type.set(data) }
        )
    }

    /**
     * Opens the full-name input, which requires surname and name, through the holder's
     * bottom-panel callback. If that callback is null, nothing happens.
     */
    private fun showInputFullName(
        @StringRes titleRes: Int,
        field: ObservableField<FullName>
    ) {
        // Starts from the field's value or FullName.EMPTY. The result is written back into the
        // field, which fires the copying callbacks set up in the birth and death cells.
        holder.showBottomPanel?.invoke(
            InputFullNameFragment.Model(
                type = InputFullNameFragment.Type.REQUIRED_SURNAME_AND_NAME,
                title = titleRes,
                initialValue = field.get() ?: FullName.EMPTY,
                onResult = { name -> field.set(name) }
            )
        )
    }

    /**
     * Shared by the header link text and by itemToText in the selection model, so both show the
     * same label for a type.
     */
    companion object {
        @StringRes
        fun getMaterialStatementTypeTextRes(type: MaterialStatementType) = when (type) {
            MaterialStatementType.BIRTH -> R.string.my_documents_statements_material_type_birth
            MaterialStatementType.DEATH -> R.string.my_documents_statements_material_type_death
            MaterialStatementType.DIFFICULT_SITUATION -> R.string.my_documents_statements_material_type_difficult_situation
            MaterialStatementType.WEDDING -> R.string.my_documents_statements_material_type_wedding
            MaterialStatementType.TREATMENT -> R.string.my_documents_statements_material_type_treatment
            MaterialStatementType.OTHER -> R.string.my_documents_statements_material_type_other
        }
    }
}
