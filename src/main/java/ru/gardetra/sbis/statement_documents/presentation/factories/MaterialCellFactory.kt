/*
 * Builds the ordered list of screen cells for a material-assistance statement from the state held
 * in MaterialEditor. It routes the cells' clicks back through StatementActionsHandler to date
 * pickers, a type selection list and a full-name bottom panel. create joins a header with the type
 * selector, a body picked by the editor's current type, and an amount footer. Changes to the type
 * or to the children list ask the handler to update the screen. Full-name fields reach the cells
 * through string mirror fields cached per source field, so repeated builds reuse one mirror and
 * one change listener for each name.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.WeakHashMap
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.MaterialStatementType
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor
import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.InputFullNameFragment
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialChildTitlesCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialDeathCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MaterialMarriageCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.createHeader
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel
import ru.gardetra.sbis.statement_documents.utils.getCurrentDayEnd

/**
 * Each call to create reads the editor's current state, so the factory can be asked for a fresh
 * list after any change without being recreated.
 */
@ScreenScope
internal class MaterialCellFactory @Inject constructor(
    private val editor: MaterialEditor,
    private val actionsHandler: StatementActionsHandler
) : CellFactory {

    /**
     * Only type and children are watched because these two decide which body cells exist at all.
     * Other values are bound into the cells as observable fields and are not observed here.
     */
    init {
        editor.run {
            listOf<Observable>(
                type,
                children
            ).forEach { observable ->
                observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        actionsHandler.updateScreen()
                    }
                })
            }
        }
    }

    /**
     * A null type gives an empty body, so the list then holds just the header cells and the single
     * amount cell.
     */
    override fun create(): List<StatementBaseCell> {
        return createMaterialHeader() + createMaterialBody() + createMaterialFooter()
    }

    /**
     * The index only sets spacing: with three children, index 0 gets the default paddings while
     * indexes 1 and 2 get a top padding of PADDING_20 to separate the blocks.
     */
    private fun createBirthCell(child: MaterialEditor.Child, index: Int): MaterialChildCell {
        // The mirror is cached per child name field, so rebuilding the list hands the same child
        // the same string field again.
        val childName = child.name.asObservableString()
        with(editor) {
            // Inside with(editor), readOnly and createDatePickModel resolve against the editor.
            // Adding a child opens the name panel at once for the newly added child, and deletion
            // passes the index reported by the cell straight to the editor.
            return MaterialChildCell(
                name = childName,
                date = child.birthDate,
                nameValidationStatus = child.nameValidationStatus,
                dateValidationStatus = child.birthDateValidationStatus,
                nameClickAction = {
                    showInputFullName(
                        title = R.string.my_documents_statements_material_type_birth_child_name_title,
                        name = child.name
                    )
                },
                dateClickAction = {
                    actionsHandler.showDatePicker(createDatePickModel(child.date, maxDate = getCurrentDayEnd()))
                },
                addChildAction = {
                    val newChild = editor.addAndGetNewChild()
                    showInputFullName(
                        title = R.string.my_documents_statements_material_type_birth_child_name_title,
                        name = newChild.name
                    )
                },
                deleteChildAction = { childIndex ->
                    editor.deleteChild(childIndex)
                },
                readOnly = readOnly,
                config = MaterialChildCell.Config(
                    isCreate = child.isCreate,
                    id = child.id,
                    paddings = if (index == 0) Paddings.getWithDefault() else Paddings.getWithDefault(top = Paddings.PADDING_20)
                )
            )
        }
    }

    /**
     * The date click reads deathDatePickModel at click time, so the picker's upper limit is the
     * end of the day on which it is opened.
     */
    private fun createDeathCell(): MaterialDeathCell {
        return MaterialDeathCell(
            name = editor.deathFIO.asObservableString(),
            kinship = editor.deathRelativeKinship,
            date = editor.deathDateString,
            nameValidationStatus = editor.deathFIOValidationStatus,
            kinshipValidationStatus = editor.deathRelativeKinshipValidationStatus,
            dateValidationStatus = editor.deathDateValidationStatus,
            nameClickAction = {
                showInputFullName(
                    title = R.string.my_documents_statements_material_type_death_name_title,
                    name = editor.deathFIO
                )
            },
            dateClickAction = { actionsHandler.showDatePicker(deathDatePickModel) },
            readOnly = editor.readOnly,
            config = MaterialDeathCell.Config(
                nameTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_name_title),
                kinshipTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_kinship_title),
                dateTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_death_date_title)
            )
        )
    }

    /**
     * Создаёт ячейки тела заявления в зависимости от выбранного типа
     */
    private fun createMaterialBody(): List<StatementBaseCell> {
        // The when is an expression and must be exhaustive, so a new MaterialStatementType value
        // needs a branch here as well as in getMaterialStatementTypeTextRes.
        val bodyCells = when (editor.type.get()) {
            // No type chosen yet, so no body cells are produced.
            null -> emptyList<StatementBaseCell>()
            MaterialStatementType.BIRTH -> {
                // BIRTH yields a titles cell followed by one cell per child: two children give
                // three cells. A null children list gives an empty body, without the titles cell.
                editor.children.get()?.let { children ->
                    listOf(MaterialChildTitlesCell()) + children.mapIndexed { index, child -> createBirthCell(child, index) }
                } ?: emptyList()
            }
            MaterialStatementType.DEATH -> { listOf(createDeathCell()) }
            // DIFFICULT_SITUATION, TREATMENT and OTHER share the same free-text cell, all bound to
            // the editor's single comment field.
            MaterialStatementType.DIFFICULT_SITUATION -> { listOf(createSimpleCell()) }
            MaterialStatementType.WEDDING -> { listOf(createWeddingCell()) }
            MaterialStatementType.TREATMENT -> { listOf(createSimpleCell()) }
            MaterialStatementType.OTHER -> { listOf(createSimpleCell()) }
        }
        return bodyCells
    }

    /**
     * The footer is always one amount cell, with the editor's currency sign shown as text beside
     * the number and its own validation status.
     */
    private fun createMaterialFooter(): List<StatementBaseCell> {
        with(editor) {
            return listOf(
                NumberWithTextCell(
                    number = amount,
                    validationStatus = amountValidationStatus,
                    config = NumberWithTextCell.Config(
                        numberPlaceholder = resourceProvider.getString(R.string.my_documents_statements_material_amount_placeholder),
                        text = currentCurrencySign,
                        paddings = Paddings.getWithDefault(top = Paddings.PADDING_20)
                    ),
                    readOnly = readOnly
                )
            )
        }
    }

    /**
     * The type row is built from the type field, with the chosen type turned into a string through
     * getMaterialStatementTypeTextRes. Clicking it reads selectionModel, which is built anew at
     * that moment.
     */
    private fun createMaterialHeader(): List<StatementBaseCell> {
        with(editor) {
            return listOf(
                createHeader(editor),
                SpannableTextWithClickCell(
                    text = createSpannableObservableText(
                        field = type,
                        readOnly = readOnly,
                        text = resourceProvider.getString(R.string.my_documents_statements_material_type_title),
                        getTextForSpan = { type ->
                            resourceProvider.getString(getMaterialStatementTypeTextRes(type))
                        }
                    ),
                    clickAction = {
                        actionsHandler.showSelection(selectionModel)
                    },
                    readOnly = readOnly
                )
            )
        }
    }

    /**
     * All three simple types use the same title resource and a top padding of PADDING_12.
     */
    private fun createSimpleCell(): MultilineTextCell {
        with(editor) {
            return MultilineTextCell(
                text = comment,
                readOnly = readOnly,
                config = MultilineTextCell.Config(
                    title = resourceProvider.getString(R.string.my_documents_statements_material_type_other_title),
                    paddings = Paddings.getWithDefault(top = Paddings.PADDING_12)
                )
            )
        }
    }

    /**
     * Only a date is collected for a wedding. Its picker model is read on click, like the death
     * date.
     */
    private fun createWeddingCell(): MaterialMarriageCell {
        with(editor) {
            return MaterialMarriageCell(
                date = weddingDateString,
                dateValidationStatus = weddingDateValidationStatus,
                dateClickAction = {
                    actionsHandler.showDatePicker(weddingDatePickModel)
                },
                readOnly = readOnly,
                config = MaterialMarriageCell.Config(
                    dateTitle = resourceProvider.getString(R.string.my_documents_statements_material_type_wedding_date_title)
                )
            )
        }
    }

    /**
     * A getter rather than a stored value, so getCurrentDayEnd is evaluated on every access and
     * future dates stay blocked as days pass.
     */
    private val deathDatePickModel
        get() = createDatePickModel(editor.deathDate, maxDate = getCurrentDayEnd())

    /**
     * Rebuilt on every click, so the preselected item matches the current type, falling back to
     * MaterialStatementType.DEFAULT while none is set.
     */
    private val selectionModel
        get() = editor.run {
            SelectionModel<MaterialStatementType>(
                title = R.string.my_documents_statements_material_type_selection_title,
                selectionList = MaterialStatementType.values().toList(),
                selected = type.get() ?: MaterialStatementType.DEFAULT,
                getTextFromModel = { context, model ->
                    context.getString(getMaterialStatementTypeTextRes(model))
                }
            ) { type ->
                if (this.type.get() != type) {
                    // this.type is needed because the lambda parameter named type shadows the
                    // editor's field. Assigning only when the choice differs leaves the field
                    // untouched when the current type is picked again.
                    this.type.set(type)
                }
            }
        }

    /**
     * Unlike the death date, no maxDate is passed here.
     */
    private val weddingDatePickModel
        get() = createDatePickModel(editor.weddingDate)

    /**
     * The panel is prefilled with the field's current name, or FullName.EMPTY when it is null. On
     * confirmation the result is written into the very field passed in, and that field's
     * listeners, such as a string mirror, pick the change up.
     */
    private fun showInputFullName(@StringRes title: Int, name: ObservableField<FullName>) {
        actionsHandler.showBottomPanel(InputFullNameFragment.createBottomPanelModel(
            model = InputFullNameFragment.Model(
                type = InputFullNameFragment.Type.REQUIRED_SURNAME_AND_NAME,
                titleRes = title,
                fullName = name.get() ?: FullName.EMPTY
            ),
            action = {
                name.set(it)
            }
        ))
    }

    // One string mirror per source field, reused across screen rebuilds.
    private val fullNameStrings = WeakHashMap<ObservableField<FullName>, ObservableField<String>>()

    /**
     * Создаёт строковое поле с ФИО, которое обновляется при изменении исходного поля
     */
    private fun ObservableField<FullName>.asObservableString(): ObservableField<String> {
        // Cache hit: no new listener is added, so each source field keeps exactly one mirror
        // callback however often the screen is rebuilt.
        fullNameStrings[this]?.let { mirror ->
            // A rebuild copies the current name again, as a new mirror would, null included.
            mirror.set(get()?.toString())
            return mirror
        }
        // First use of this source field: the mirror starts empty and copies the name only if one
        // is already set.
        val newField = ObservableField<String>()
        get()?.let { newField.set(it.toString()) }
        // Only FullName values are copied, so setting the source to null leaves the old text in
        // the mirror until the next rebuild copies the null across.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is FullName) {
                    newField.set(value.toString())
                }
            }
        })
        // Stored under the source field, so the next asObservableString call for the same field
        // takes the cache-hit path above.
        fullNameStrings[this] = newField
        return newField
    }

    /**
     * Delegates to the editor's provider, so the factory and the editor resolve strings through
     * the same instance.
     */
    val resourceProvider: ResourceProvider
        get() = editor.resourceProvider

    /**
     * Kept in the companion so the type-to-text mapping can be used without a factory instance.
     */
    companion object {
        /**
         * Maps each statement type to its display string resource. It is used both for the header
         * span and for the items of the selection list, so both always show the same wording.
         */
        @StringRes
        fun getMaterialStatementTypeTextRes(type: MaterialStatementType) =
            when(type) {
                MaterialStatementType.BIRTH -> R.string.my_documents_statements_material_type_birth
                MaterialStatementType.DEATH -> R.string.my_documents_statements_material_type_death
                MaterialStatementType.DIFFICULT_SITUATION -> R.string.my_documents_statements_material_type_difficult_situation
                MaterialStatementType.WEDDING -> R.string.my_documents_statements_material_type_wedding
                MaterialStatementType.TREATMENT -> R.string.my_documents_statements_material_type_treatment
                MaterialStatementType.OTHER -> R.string.my_documents_statements_material_type_other
            }
    }
}
