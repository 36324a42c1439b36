/*
 * Holds the editable, data-bound state of a material statement form and converts it to and from a
 * MaterialStatement. updateDocumentValues copies a document into observable fields and sets type
 * first, and type drives which fields count. getUpdatedDocument and hasChanges rebuild a document
 * of that type from the fields. Each input field has a matching ValidationStatus field that
 * listeners reset to Default("") when the input changes, and the update*ValidationStatus methods
 * fill them from the validator. Children are kept both in the children list and in two id-keyed
 * maps that share the same ObservableField instances, so edits through a Child show up when the
 * document is rebuilt.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.personal_documents_common.utils.StateObservableField
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.WeddingMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.MaterialStatementType
import ru.gardetra.sbis.statement_documents.domain.validation.MaterialStatementValidator

/**
 * Редактор документов [MaterialStatement]
 *
 * @param resourceProvider провайдер ресурсов
 */
@ScreenScope
internal class MaterialEditor @Inject constructor(
        val resourceProvider: ResourceProvider,
        baseEditor: BaseStatementEditor
) : BaseStatementEditor by baseEditor,
    StatementEditor<MaterialStatement> {

    /**
     * One child row for a birth statement. name, date and both statuses are the same objects
     * stored in the editor's id-keyed maps, so this class only wraps them; isCreate is fixed when
     * the row is built.
     */
    data class Child(
            val name: ObservableField<FullName>,
            val date: ObservableField<Date?>,
            val nameValidationStatus: ObservableField<ValidationStatus>,
            val birthDateValidationStatus: ObservableField<ValidationStatus>,
            val id: Int,
            val isCreate: Boolean
    ) {
        /**
         * Text form of date. It is filled once from the current date and then refreshed by a
         * listener on date; the listener writes only when the new value is null or a Date.
         */
        val birthDate: ObservableField<String> = ObservableField<String>().apply {
            date.get()?.let { set(it.formatDateShort()) }
            date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                    .get().let { if (it == null || it is Date) set((it as Date?).formatDateShort()) }
            })
        }
    }

    /**
     * Refers to MaterialStatementValidator directly rather than creating an instance; its methods
     * return an exception or null, and the document-wide check rethrows it.
     */
    private val validator = MaterialStatementValidator
    /**
     * Status used for the amount when the form is read-only or the amount is filled in; only the
     * empty editable case shows the hint.
     */
    private val defaultValidationStatus = ValidationStatus.Default(" ")
    private val defaultAmountValidationStatus =
            ValidationStatus.Default(resourceProvider.getString(R.string.my_documents_statements_material_amount_hint))

    /**
     * Name and birth date fields per child id. Entries are added by createEmptyChild and mapChild
     * and are not removed by deleteChild, so addAndGetNewChild never reuses an id.
     */
    private val childrenNamesAndDate = mutableMapOf<Int, Pair<ObservableField<FullName>, ObservableField<Date?>>>()

    /**
     * Chosen statement kind. Listeners on it switch comment's state and make sure a birth
     * statement has a child; getUpdatedDocumentWithoutValidation fails while it is null.
     */
    val type: ObservableField<MaterialStatementType> = ObservableField()
    val children: ObservableField<List<Child>?> = ObservableField()
    val deathFIO = ObservableField(FullName.EMPTY)
    val deathRelativeKinship = ObservableString()
    val deathDate = ObservableField<Date?>()
    /**
     * Text form of deathDate, kept in step by a listener the same way as Child.birthDate.
     */
    val deathDateString: ObservableField<String> = ObservableField<String>().apply {
        deathDate.get()?.let { set(it.formatDateShort()) }
        deathDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                .get().let { if (it == null || it is Date) set((it as Date?).formatDateShort()) }
        })
    }
    val weddingDate = ObservableField<Date?>()
    /**
     * Text form of weddingDate, kept in step by a listener in the same way.
     */
    val weddingDateString: ObservableField<String> = ObservableField<String>().apply {
        weddingDate.get()?.let { set(it.formatDateShort()) }
        weddingDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                .get().let { if (it == null || it is Date) set((it as Date?).formatDateShort()) }
        })
    }
    /**
     * Comment text shared by the treatment, difficult situation and other statements. It starts
     * with "" in the state of the current type or DEFAULT, and every non-null type change is
     * passed to changeState.
     */
    val comment = StateObservableField<String, MaterialStatementType>(
            "",
            type.get() ?: MaterialStatementType.DEFAULT
    ) { "" }.apply {
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                .get()?.let { if (it is MaterialStatementType) changeState(it) }
                    .let { Unit }
        })
    }
    /**
     * Raw amount text as typed; it is converted with getAmount when a document is built and filled
     * with formatAmount when one is loaded.
     */
    val amount = ObservableField<CharSequence>("")

    /**
     * Name and birth date validation statuses per child id, kept alongside childrenNamesAndDate
     * under the same keys.
     */
    private val childrenNamesAndDateValidationStatus =
            mutableMapOf<Int, Pair<ObservableField<ValidationStatus>, ObservableField<ValidationStatus>>>()

    /**
     * Any new non-null name clears a previous error back to Default(""); errors are only set by
     * updateDeathValidationStatus.
     */
    val deathFIOValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            deathFIO.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                    .get()?.let { if (it is FullName) set(ValidationStatus.Default("")) }
                        .let { Unit }
            })
        }

    /**
     * Cleared on any new non-null kinship text, so an error shown after validation disappears once
     * the user edits.
     */
    val deathRelativeKinshipValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            deathRelativeKinship.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                    .get()?.let { if (it is String) set(ValidationStatus.Default("")) }
                        .let { Unit }
            })
        }

    /**
     * Listens to deathDateString, not deathDate: a date change reformats the string, and that
     * string change clears the status.
     */
    val deathDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            deathDateString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                    .get()?.let { if (it is String) set(ValidationStatus.Default("")) }
                        .let { Unit }
            })
        }

    /**
     * Same chain as the death date: weddingDate, then weddingDateString, then this status is
     * reset.
     */
    val weddingDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .apply {
            weddingDateString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                    .get()?.let { if (it is String) set(ValidationStatus.Default("")) }
                        .let { Unit }
            })
        }

    /**
     * Recomputed whenever readOnly or amount changes. The readOnly value comes from baseEditor,
     * whose members this class also exposes through delegation.
     */
    val amountValidationStatus = ObservableField<ValidationStatus>().apply {
        val readOnly = baseEditor.readOnly
        // Starts empty if readOnly is null at construction and is filled on the first readOnly or
        // amount change.
        readOnly.get()?.let {
            this.set(getValidationStatusForAmount(it, amount.get()?.toString()))
        }
        readOnly.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                .get()
                .let { if (it is Boolean) set(getValidationStatusForAmount(it, amount.get()?.toString())) }
        })
        // When amount changes and readOnly is null, the form is treated as read-only, so the plain
        // default status is used.
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                .get()
                .let {
                    if (it is CharSequence) set(
                            getValidationStatusForAmount(baseEditor.readOnly.get() ?: true, it.toString())
                    )
                }
        })
    }

    init {
        // При выборе заявления о рождении в списке всегда есть хотя бы один ребенок
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // ObservableField only notifies when the value actually changes, so this runs on a
            // switch to BIRTH, not on setting BIRTH twice.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is MaterialStatementType && value == MaterialStatementType.BIRTH) {
                    // Keeps children already present, such as those loaded for a birth statement
                    // or added earlier.
                    if (!children.get().isNullOrEmpty()) return
                    // Id 0 matches the first id addAndGetNewChild would pick on an empty map.
                    children.set(mutableListOf(createEmptyChild(0)))
                }
            }
        })
    }

    /**
     * Builds the document, shows field errors for its kind, then lets the validator reject it. Any
     * throw on the way, including a null type or empty children, becomes Result.Failure, so
     * callers never see an exception.
     */
    override fun getUpdatedDocument(originalDocument: MaterialStatement): Result<MaterialStatement> = try {
        val newDocument = getUpdatedDocumentWithoutValidation(originalDocument).also {
            // Statuses are set before the validator check so the fields show errors even when the
            // result is a failure.
            updateValidationStatus(document = it)
            validator.getExceptionIfDocumentNotValid(it)?.let { exception -> throw exception }
        }
        Result.Success(newDocument)
    } catch (exception: Throwable) {
        Result.Failure(exception)
    }

    /**
     * Rebuilds the document without validation and compares it to the given one with !=. A failed
     * rebuild reports no changes. Rebuilding trims and writes back the comment, so this call can
     * change the comment field.
     */
    override fun hasChanges(document: MaterialStatement): Boolean =
            when (val result = try {
                Result.Success(getUpdatedDocumentWithoutValidation(document))
            } catch (exception: Throwable) {
                Result.Failure(exception)
            }) {
                is Result.Success -> document != result.value
                is Result.Failure -> false
            }

    /**
     * Dispatches on the concrete subtype; each branch sets type first, which fires the type
     * listeners before the kind's own fields are filled.
     */
    override fun updateDocumentValues(document: MaterialStatement) {
        when (document) {
            is WeddingMaterialStatement -> updateValues(document)
            is DeathMaterialStatement -> updateValues(document)
            is BirthMaterialStatement -> updateValues(document)
            is TreatmentMaterialStatement -> updateValues(document)
            is DifficultSituationMaterialStatement -> updateValues(document)
            is OtherMaterialStatement -> updateValues(document)
        }
        // The amount is common to all kinds and is set after the branch.
        amount.set(formatAmount(document.amount))
    }

    /**
     * Добавить нового ребенка
     */
    fun addAndGetNewChild(): Child {
        // Highest id ever registered, deleted ones included; null only when no child was ever
        // created. Example: ids 0, 1, 2 with 1 deleted gives a new id of 3.
        val currentId = childrenNamesAndDate.keys.maxOrNull()
        // isCreate is computed before the new child is appended, so it is true only when the list
        // is null or empty at that moment.
        val child = createEmptyChild(currentId?.plus(1) ?: 0).also { child -> children.set(children.get()?.plus(child) ?: mutableListOf(child)) }
        return child
    }

    /**
     * Удалить ребенка
     *
     * @return список детей до удаления или null, если список не задан
     */
    fun deleteChild(id: Int): List<Child>? = children
            .get()
            ?.also { list ->
                list.firstOrNull { child -> child.id == id }
                        ?.let { child -> children.set(list.toMutableList().apply { remove(child) }.toList()) }
            }

    /**
     * The result's class follows the type field, not the class of the given document, so switching
     * the type turns a loaded statement into another kind.
     */
    private fun getUpdatedDocumentWithoutValidation(document: MaterialStatement): MaterialStatement {
        // error throws IllegalStateException, which both callers turn into a failure.
        return when (type.get() ?: error("Type can't be null.")) {
            MaterialStatementType.BIRTH -> getUpdatedBirthMaterialStatement(document)
            MaterialStatementType.WEDDING -> getUpdatedWeddingMaterialStatement(document)
            MaterialStatementType.DEATH -> getUpdatedDeathMaterialStatement(document)
            MaterialStatementType.TREATMENT -> getUpdatedTreatmentMaterialStatement(document)
            MaterialStatementType.DIFFICULT_SITUATION -> getUpdatedDifficultSituationMaterialStatement(document)
            MaterialStatementType.OTHER -> getUpdatedOtherMaterialStatement(document)
        }
    }

    /**
     * Only the document's id, date and title are copied; everything else comes from the form. An
     * empty or null child list throws, and a null child name becomes FullName.EMPTY.
     */
    private fun getUpdatedBirthMaterialStatement(document: MaterialStatement): BirthMaterialStatement =
            BirthMaterialStatement(
                    documentUUID = document.documentUUID,
                    documentDate = document.documentDate,
                    documentTitle = document.documentTitle,
                    children = children
                            .get()
                            .orEmpty()
                            .also { if (it.isNullOrEmpty()) throw IllegalStateException("Children can't be null or empty") }
                            .map {
                                BirthMaterialStatement.Child(
                                        name = it.name.get() ?: FullName.EMPTY,
                                        birthDate = it.date.get()
                                )
                            },
                    amount = amount.get().getAmount()
            )

    private fun getUpdatedWeddingMaterialStatement(document: MaterialStatement): WeddingMaterialStatement =
            WeddingMaterialStatement(document.documentUUID, document.documentDate, document.documentTitle, weddingDate.get(), amount.get().getAmount())

    /**
     * A null name is stored as FullName.EMPTY and kinship is taken through trimAndGet.
     */
    private fun getUpdatedDeathMaterialStatement(document: MaterialStatement): DeathMaterialStatement =
            deathFIO.get().let { name ->
                DeathMaterialStatement(
                        documentUUID = document.documentUUID,
                        documentDate = document.documentDate,
                        documentTitle = document.documentTitle,
                        name = name ?: FullName.EMPTY,
                        relativeKinship = deathRelativeKinship.trimAndGet(),
                        date = deathDate.get(),
                        amount = amount.get().getAmount()
                )
            }

    /**
     * The comment is trimmed into the document and then written back so the field shows the
     * trimmed text; the next two builders do the same.
     */
    private fun getUpdatedTreatmentMaterialStatement(document: MaterialStatement): TreatmentMaterialStatement =
            TreatmentMaterialStatement(document.documentUUID, document.documentDate, document.documentTitle, comment.get().trim(), amount.get().getAmount())
                    .also { comment.set(it.comment) }

    private fun getUpdatedDifficultSituationMaterialStatement(document: MaterialStatement): DifficultSituationMaterialStatement =
            DifficultSituationMaterialStatement(document.documentUUID, document.documentDate, document.documentTitle, comment.get().trim(), amount.get().getAmount())
                    .also { comment.set(it.comment) }

    private fun getUpdatedOtherMaterialStatement(document: MaterialStatement): OtherMaterialStatement =
            OtherMaterialStatement(document.documentUUID, document.documentDate, document.documentTitle, comment.get().trim(), amount.get().getAmount())
                    .also { comment.set(it.comment) }

    /**
     * Creates fresh fields for a child, registers them under id in both maps, replacing any
     * earlier entry, and returns a Child that shares them.
     */
    private fun createEmptyChild(id: Int): Child {
        val name = ObservableField(FullName.EMPTY)
        val date = ObservableField<Date?>()
        val pair = Pair(name, date)

        val nameValidationStatus =
                ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                    pair.first.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                            .get().let {
                                // Resets on null as well, so clearing the name also clears its
                                // error.
                                if (it == null || it is FullName) set(ValidationStatus.Default(""))
                            }
                    })
                }

        val birthDateValidationStatus =
                ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                    pair.second.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                            .get().let {
                                if (it == null || it is Date) set(ValidationStatus.Default(""))
                            }
                    })
                }

        // Stored as a pair so updateBirthValidationStatus can reach both statuses by id.
        val validationPair = nameValidationStatus to birthDateValidationStatus
        childrenNamesAndDate[id] = pair
        childrenNamesAndDateValidationStatus[id] = validationPair

        // isChildCreate reads the current children list, so the result depends on what the list
        // holds when this runs.
        return Child(pair.first, pair.second, validationPair.first, validationPair.second, id, isChildCreate(id))
    }

    /**
     * Turns a loaded child into a Child row with id equal to its list index, reusing the fields
     * already stored under that index so existing bindings and listeners stay attached. Missing
     * fields and statuses are created and registered first.
     */
    private fun mapChild(
            index: Int,
            child: BirthMaterialStatement.Child
    ): Child {
        // After a switch to BIRTH, createEmptyChild(0) has already registered index 0, so the
        // first loaded child reuses those fields.
        val pair: Pair<ObservableField<FullName>, ObservableField<Date?>> = childrenNamesAndDate[index] ?: kotlin.run {
            Pair(ObservableField(FullName.EMPTY), ObservableField<Date?>()).apply { childrenNamesAndDate[index] = this }
        }
        val name = pair.first
        val date = pair.second
        val validationPair = childrenNamesAndDateValidationStatus[index] ?: kotlin.run {
            val nameValidationStatus =
                    ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                                .get().let {
                                    // Unlike createEmptyChild's listener, this one resets only
                                    // when the new name is a non-null FullName.
                                    if (it is FullName) set(ValidationStatus.Default(""))
                                }
                        })
                    }

            val birthDateValidationStatus =
                    ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                        date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable, propertyId: Int) = (sender as ObservableField<*>)
                                .get().let {
                                    if (it == null || it is Date) set(ValidationStatus.Default(""))
                                }
                        })
                    }

            (nameValidationStatus to birthDateValidationStatus).apply {
                childrenNamesAndDateValidationStatus[index] = this
            }
        }

        // Set after the listeners are attached, so loading a new value also clears any old error
        // on that row.
        name.set(child.name)
        date.set(child.birthDate)
        return Child(name, date, validationPair.first, validationPair.second, index, isChildCreate(index))
    }

    /**
     * True when there is no list or it is empty, or when the list's first child has this id.
     * Example: a list starting with id 0 gives true for id 0 and false for id 3.
     */
    private fun isChildCreate(id: Int): Boolean = children.get()?.firstOrNull()?.let { it.id == id } ?: true

    /**
     * Reads the current death fields, null name as FullName.EMPTY, and stores the status derived
     * from each validator check, which may be null.
     */
    private fun updateDeathValidationStatus() {
        val name = deathFIO.get() ?: FullName.EMPTY
        val date = deathDate.get()

        deathFIOValidationStatus.set(validator.getExceptionIfDeathNameNotValid(name).getValidationStatus(resourceProvider))
        deathDateValidationStatus.set(validator.getExceptionIfDeathDateNotValid(date).getValidationStatus())
        deathRelativeKinshipValidationStatus.set(validator.getExceptionIfDeathKinshipNotValid(deathRelativeKinship.get()).getValidationStatus(resourceProvider))
    }

    /**
     * Only the wedding date is checked for this kind.
     */
    private fun updateWeddingValidationStatus() {
        val date = weddingDate.get()

        weddingDateValidationStatus.set(validator.getExceptionIfWeddingDateNotValid(date).getValidationStatus())
    }

    /**
     * Walks every registered id, including those of deleted children, and sets each row's statuses
     * from the validator; ids without a status pair are skipped through the safe calls.
     */
    private fun updateBirthValidationStatus() {
        childrenNamesAndDate.keys.forEach {
            val name = childrenNamesAndDate[it]?.first?.get() ?: FullName.EMPTY
            val date = childrenNamesAndDate[it]?.second?.get()
            val nameStatus = childrenNamesAndDateValidationStatus[it]?.first
            val birthDateStatus = childrenNamesAndDateValidationStatus[it]?.second

            nameStatus?.set(validator.getExceptionIfChildNameNotValid(name).getValidationStatus())
            birthDateStatus?.set(validator.getExceptionIfChildBirthNotValid(date).getValidationStatus())
        }
    }

    /**
     * Chooses the checks by the class of the built document, which follows the type field.
     */
    private fun updateValidationStatus(document: MaterialStatement) {
        when (document) {
            is BirthMaterialStatement -> updateBirthValidationStatus()
            is DeathMaterialStatement -> updateDeathValidationStatus()
            is WeddingMaterialStatement -> updateWeddingValidationStatus()
            //Для этих типов заявлений статусы валидации не обновляются
            is DifficultSituationMaterialStatement -> Unit
            is TreatmentMaterialStatement -> Unit
            is OtherMaterialStatement -> Unit
        }
    }

    /**
     * An empty child list is shown as one empty row with id 0, so a birth form always has at least
     * one child. The mapping runs while children still holds the previous list.
     */
    private fun updateValues(statement: BirthMaterialStatement) {
        type.set(MaterialStatementType.BIRTH)
        // The type.set above may already have set a one-child list through the init listener; this
        // assignment replaces it.
        children.set((statement.children.takeIf { it.isNotEmpty() }?.mapIndexed { index, child -> mapChild(index, child) } ?: listOf(createEmptyChild(0))).toMutableList())
    }

    private fun updateValues(statement: WeddingMaterialStatement) {
        type.set(MaterialStatementType.WEDDING)
        weddingDate.set(statement.date)
    }

    private fun updateValues(statement: DeathMaterialStatement) {
        type.set(MaterialStatementType.DEATH)
        deathFIO.set(statement.name)
        deathRelativeKinship.set(statement.relativeKinship)
        deathDate.set(statement.date)
    }

    private fun updateValues(statement: TreatmentMaterialStatement) {
        type.set(MaterialStatementType.TREATMENT)
        comment.set(statement.comment)
    }

    private fun updateValues(statement: DifficultSituationMaterialStatement) {
        type.set(MaterialStatementType.DIFFICULT_SITUATION)
        comment.set(statement.comment)
    }

    private fun updateValues(statement: OtherMaterialStatement) {
        type.set(MaterialStatementType.OTHER)
        comment.set(statement.comment)
    }

    /**
     * Read-only forms never show the hint. Otherwise null or "" gives the hint status and any
     * other text the default. Example: readOnly false and "" gives the hint, while "150" gives the
     * default.
     */
    internal fun getValidationStatusForAmount(
            readOnly: Boolean,
            amount: String?
    ): ValidationStatus = when {
        readOnly -> defaultValidationStatus
        amount.isNullOrEmpty() -> defaultAmountValidationStatus
        else -> defaultValidationStatus
    }

}
