/*
 * Keeps the editing state of a material-aid staff statement in observable fields for data binding,
 * across six statement kinds: birth, death, difficult situation, wedding, treatment and other.
 * updateDocumentValues copies a loaded statement into the fields, and getUpdatedDocument builds a
 * new statement from them and runs MaterialStatementValidator. Every validation-status field goes
 * back to Default("") as soon as its source field changes, so an error stays visible only until
 * the user edits that field. Birth statements keep each child's fields in two maps keyed by child
 * id, one for the values and one for the validation statuses; the children list holds Child views
 * over those map entries.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.WeddingMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.BIRTH
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.DEATH
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.DIFFICULT_SITUATION
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.OTHER
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.TREATMENT
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.MaterialStatementType.WEDDING
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.MaterialStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_archs.utils.StateObservableField
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * One instance per fragment scope, so every binding in that fragment shares these fields and the
 * two child maps.
 */
@FragmentScope
class MaterialHolder @Inject constructor(
    internal val resourceProvider: ResourceProvider,
    attachmentCardListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper,
) : BaseDocumentHolder<MaterialStatement>(attachmentCardListViewer, additionalFieldsComponent, additionalFieldsHelper) {

    private val validator = MaterialStatementValidator

    /**
     * Shown as the amount status when the holder is read-only or the amount is filled in.
     */
    private val defaultValidationStatus = ValidationStatus.Default(" ")
    /**
     * The amount hint text, used as the status only while the amount is editable and empty.
     */
    private val defaultAmountValidationStatus = ValidationStatus.Default(
        resourceProvider.getString(R.string.my_documents_statements_material_amount_hint)
    )

    /**
     * Holds each child's name and birth-date fields by id. deleteChild changes only the children
     * list, so entries stay here, and addAndGetNewChild takes new ids from the largest key.
     */
    private val childrenNamesAndDate: MutableMap<Int, Pair<ObservableField<FullName>, ObservableString>> =
        mutableMapOf()
    /**
     * Chooses which subtype getUpdatedDocumentWithoutValidation builds and which fields it reads.
     */
    val type = ObservableField<MaterialStatementType>()
    val children = ObservableField<List<Child>>()
    val deathFIO = ObservableField<FullName>(FullName.EMPTY)
    val deathRelativeKinship = ObservableString()
    val deathDate = ObservableString()
    val weddingDate = ObservableString()
    /**
     * Shared by the difficult-situation, treatment and other kinds; it is told of every change of
     * type.
     */
    val comment: StateObservableField<String, MaterialStatementType>
    val amount = ObservableField<CharSequence>("")

    /**
     * Holds the name and birth-date validation statuses under the same ids as
     * childrenNamesAndDate.
     */
    private val childrenNamesAndDateValidationStatus:
    MutableMap<Int, Pair<ObservableField<ValidationStatus>, ObservableField<ValidationStatus>>> = mutableMapOf()

    val deathFIOValidationStatus: ObservableField<ValidationStatus>
    val deathRelativeKinshipValidationStatus: ObservableField<ValidationStatus>
    val deathDateValidationStatus: ObservableField<ValidationStatus>
    val weddingDateValidationStatus: ObservableField<ValidationStatus>
    val amountValidationStatus: ObservableField<ValidationStatus>

    /**
     * The status fields are vals without initialisers, so each one gets its value here exactly
     * once, after its reset callback has been attached.
     */
    init {
        val default: () -> String = {""}
        // Fields are set up in declaration order, so type is still empty here and the starting
        // state is MaterialStatementType.DEFAULT.
        val field =
            StateObservableField(default(), type.get() ?: MaterialStatementType.DEFAULT, default)
        // Passes each non-null type to the comment field, so a later comment.set in updateValues
        // runs after the state switch.
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val statementType = (sender as ObservableField<*>).get()
                if (statementType is MaterialStatementType) {
                    field.changeState(statementType)
                }
            }
        })
        // Assigned after the callback is attached, because comment is a val that must be set
        // exactly once in init.
        comment = field

        // Resets the death name status on every non-null change, clearing an error from the last
        // validation once the user edits the name.
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { obsField ->
            deathFIO.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val fullName = (sender as ObservableField<*>).get()
                    if (fullName is FullName) {
                        obsField.set(ValidationStatus.Default(""))
                    }
                }
            })
            deathFIOValidationStatus = obsField
        }

        // The same reset for the kinship status; a null value leaves the status as it is.
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { obsField ->
            deathRelativeKinship.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val kinship = (sender as ObservableField<*>).get()
                    if (kinship is String) {
                        obsField.set(ValidationStatus.Default(""))
                    }
                }
            })
            deathRelativeKinshipValidationStatus = obsField
        }

        // The same reset for the death date status.
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { obsField ->
            deathDate.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val date = (sender as ObservableField<*>).get()
                    if (date is String) {
                        obsField.set(ValidationStatus.Default(""))
                    }
                }
            })
            deathDateValidationStatus = obsField
        }

        // The same reset for the wedding date status.
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { obsField ->
            weddingDate.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val date = (sender as ObservableField<*>).get()
                    if (date is String) {
                        obsField.set(ValidationStatus.Default(""))
                    }
                }
            })
            weddingDateValidationStatus = obsField
        }

        // The amount status depends on both readOnly and amount. It is computed now only if
        // readOnly already holds a value, and otherwise stays null until one of the two changes.
        readOnly.let { readOnlyObs ->
            ObservableField<ValidationStatus>().also { obsField ->
                readOnlyObs.get()
                    ?.let { readOnly -> obsField.set(getValidationStatusForAmount(readOnly, amount.get()?.toString())) }
                // Recomputes when the read-only flag flips, using the current amount text.
                readOnlyObs.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val readOnly = (sender as ObservableField<*>).get()
                        if (readOnly is Boolean) {
                            obsField.set(getValidationStatusForAmount(readOnly, amount.get()?.toString()))
                        }
                    }
                })
                // Recomputes on every amount edit. A null readOnly counts as true, which gives
                // defaultValidationStatus.
                amount.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val amount = (sender as ObservableField<*>).get()
                        if (amount is CharSequence) {
                            obsField.set(getValidationStatusForAmount(readOnly.get() ?: true, amount.toString()))
                        }
                    }
                })
                amountValidationStatus = obsField
            }
        }

        // A birth statement always shows at least one child
        type.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val type = (sender as ObservableField<*>).get()
                if (type is MaterialStatementType && type == MaterialStatementType.BIRTH) {
                    val currentChildren = children.get()
                    if (currentChildren.isNullOrEmpty()) {
                        // Uses id 0, which replaces any entry already stored under id 0 in both
                        // child maps.
                        children.set(mutableListOf(createEmptyChild(0)))
                    }
                }
            }
        })
    }

    /**
     * Throws ClassCastException if the document holds another statement kind.
     */
    override fun documentStatement(document: StatementDocument): MaterialStatement {
        return document.statement as MaterialStatement
    }

    override fun updateDocumentValues(statement: AbstractStatement) {
        // Statements of other kinds are ignored, and the fields keep their values.
        if (statement !is MaterialStatement) return

        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_material_title))

        // Each overload calls type.set before its other fields, so the type callbacks (the comment
        // state, the first birth child) run before the values arrive.
        when (statement) {
            is BirthMaterialStatement -> updateValues(statement)
            is DeathMaterialStatement -> updateValues(statement)
            is DifficultSituationMaterialStatement -> updateValues(statement)
            is WeddingMaterialStatement -> updateValues(statement)
            is TreatmentMaterialStatement -> updateValues(statement)
            is OtherMaterialStatement -> updateValues(statement)
        }
        // Set for every kind after the branch, because all subtypes carry an amount.
        amount.set(statement.amount.formatAmount())
    }

    fun addAndGetNewChild(): Child {
        // Takes the next id after the largest stored key, or 0 when no child was ever made. With
        // keys {0, 1, 3} the new id is 4, so ids of deleted children are not used again.
        val id = childrenNamesAndDate.keys.maxOrNull()?.plus(1) ?: 0
        val newChild = createEmptyChild(id)
        // plus returns a new list. ObservableField.set notifies only when the new value is a
        // different reference, so changing the old list in place would not refresh the binding.
        val newList = children.get()?.plus(newChild) ?: mutableListOf(newChild)
        children.set(newList)
        return newChild
    }

    /**
     * An unknown id leaves children untouched, and a null list returns null.
     */
    fun deleteChild(childId: Int): List<Child>? {
        return children.get()?.let {
            val newList = it.toMutableList()
            val childToDelete = newList.find { child -> child.id == childId }
            if (childToDelete != null) {
                newList.remove(childToDelete)
                // A fresh copy is set so that ObservableField sees a new reference and notifies.
                children.set(newList.toList())
            }
            return@let it
        }
    }

    /**
     * Creates blank fields for the id and stores them in both maps, replacing any earlier entries
     * under that id. isCreate is worked out against the list as it is before the new child is
     * added.
     */
    private fun createEmptyChild(id: Int): Child {
        val fullName = ObservableField<FullName>(FullName.EMPTY)
        val birthDate = ObservableString()
        val namesAndDate: Pair<ObservableField<FullName>, ObservableString> =
            Pair(fullName, birthDate)

        val validationStatuses = namesAndDate.let {
            val fullNameField =
                ObservableField<ValidationStatus>(ValidationStatus.Default(""))
            namesAndDate.first.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val fullName = (sender as ObservableField<*>).get()
                    // Unlike the other reset callbacks, this one also clears the status when the
                    // name is set to null.
                    if (fullName == null || fullName is FullName) {
                        fullNameField.set(ValidationStatus.Default(""))
                    }
                }
            })
            val birthDateField =
                ObservableField<ValidationStatus>(ValidationStatus.Default(""))
            namesAndDate.second.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val date = (sender as ObservableField<*>).get()
                    if (date is String) {
                        birthDateField.set(ValidationStatus.Default(""))
                    }
                }
            })
            return@let Pair(fullNameField, birthDateField)
        }

        childrenNamesAndDate[id] = namesAndDate
        childrenNamesAndDateValidationStatus[id] = validationStatuses
        // Reads back the entries just stored, so the !! cannot fail here.
        with(childrenNamesAndDate) {
            return Child(
                this[id]!!.first,
                this[id]!!.second,
                childrenNamesAndDateValidationStatus[id]!!.first,
                childrenNamesAndDateValidationStatus[id]!!.second,
                id,
                isChildCreate(id)
            )
        }
    }

    // Only the first child in the list (or the first one created) counts as the created one
    private fun isChildCreate(id: Int) =
        children.get()?.firstOrNull()?.let { it.id == id } ?: true

    /**
     * The block runs on the statement built from the fields. Any exception there, including one
     * from the validator, becomes a Failure rather than escaping.
     */
    override fun getUpdatedDocument(document: MaterialStatement): Result<MaterialStatement> {
        val origResult = getUpdatedDocumentWithoutValidation(document)

        return origResult.checkResult {
            try {
                // Per-field statuses are set before the whole-document check, so the fields show
                // their errors even when Failure is returned.
                updateValidationStatus(it)
                val exc = validator.getExceptionIfDocumentNotValid(it)
                if (exc == null) {
                    Result.Success(it)
                } else {
                    Result.Failure(exc)
                }
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }
    }

    /**
     * The subtype comes from the current type, not from the incoming document's class. A wedding
     * document with type DEATH gives a DeathMaterialStatement with the document's UUID, date and
     * title. Any exception thrown while building becomes a Failure.
     */
    override fun getUpdatedDocumentWithoutValidation(document: MaterialStatement): Result<MaterialStatement> {
        return try {
            val result = when (type.get()) {
                BIRTH -> getUpdatedBirthMaterialStatement(document)
                DEATH -> getUpdatedDeathMaterialStatement(document)
                DIFFICULT_SITUATION -> getUpdatedDifficultSituationMaterialStatement(document)
                WEDDING -> getUpdatedWeddingMaterialStatement(document)
                TREATMENT -> getUpdatedTreatmentMaterialStatement(document)
                OTHER -> getUpdatedOtherMaterialStatement(document)
                // Reached when nothing has set type yet; the catch below turns it into a Failure.
                null -> throw IllegalStateException("Type can't be null.")
            }
            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Only the birth, death and wedding kinds have per-field status fields; for the comment-based
     * kinds the validator's document check is the only validation.
     */
    private fun updateValidationStatus(materialStatement: MaterialStatement) {
        when (materialStatement) {
            is BirthMaterialStatement -> updateBirthValidationStatus()
            is DeathMaterialStatement -> updateDeathValidationStatus()
            is WeddingMaterialStatement -> updateWeddingValidationStatus()
            is DifficultSituationMaterialStatement -> {}
            is TreatmentMaterialStatement -> {}
            is OtherMaterialStatement -> {}
        }
    }

    private fun updateBirthValidationStatus() {
        // Goes over every stored id, including children since removed from the list, so their
        // status fields are updated as well.
        childrenNamesAndDate.keys.forEach { childId ->
            val fullName = childrenNamesAndDate[childId]?.first?.get() ?: FullName.EMPTY
            val date = childrenNamesAndDate[childId]?.second?.let {
                it.parseDate()
            }
            val fullNameValidationStatus =
                childrenNamesAndDateValidationStatus[childId]?.first
            val dateValidationStatus =
                childrenNamesAndDateValidationStatus[childId]?.second
            // The child name check uses the plain status conversion, while the death name and
            // kinship checks further down use the overload that takes resourceProvider.
            fullNameValidationStatus?.set(
                validator.getExceptionIfChildNameNotValid(fullName)
                    .getValidationStatus()
            )
            dateValidationStatus?.set(
                validator.getExceptionIfChildBirthNotValid(date).getValidationStatus()
            )
        }
    }

    private fun updateDeathValidationStatus() {
        val fullName = deathFIO.get() ?: FullName.EMPTY
        val date = deathDate.parseDate()
        deathFIOValidationStatus.set(
            validator.getExceptionIfDeathNameNotValid(fullName).getValidationStatus(resourceProvider)
        )
        deathDateValidationStatus.set(validator.getExceptionIfDeathDateNotValid(date).getValidationStatus())
        deathRelativeKinshipValidationStatus.set(
            validator.getExceptionIfDeathKinshipNotValid(deathRelativeKinship.get())
                .getValidationStatus(resourceProvider)
        )
    }

    private fun updateWeddingValidationStatus() {
        val date = weddingDate.parseDate()
        weddingDateValidationStatus.set(validator.getExceptionIfWeddingDateNotValid(date).getValidationStatus())
    }

    /**
     * An empty or null children list throws, and getUpdatedDocumentWithoutValidation turns that
     * into a Failure. Children are mapped in list order.
     */
    private fun getUpdatedBirthMaterialStatement(document: MaterialStatement): BirthMaterialStatement {
        return BirthMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            children.get()
                ?.takeIf { list -> list.isNotEmpty() }
                ?.map { child ->
                    mapChild(child)
                } ?: throw IllegalStateException("Children can't be null or empty"),
            amount.get().getAmount()
        )
    }

    /**
     * A null name is replaced by FullName.EMPTY, so the validator gets a value it can check.
     */
    private fun getUpdatedDeathMaterialStatement(document: MaterialStatement): DeathMaterialStatement {
        return DeathMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            deathFIO.get() ?: FullName.EMPTY,
            deathRelativeKinship.getWithTrim(),
            deathDate.parseDate(),
            amount.get().getAmount()
        )
    }

    private fun getUpdatedDifficultSituationMaterialStatement(document: MaterialStatement): DifficultSituationMaterialStatement {
        // The trimmed text is written back so the input shows exactly what is saved; the same is
        // done for treatment and other below.
        val trimmedComment = comment.get().trim()
        comment.set(trimmedComment)
        return DifficultSituationMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            trimmedComment,
            amount.get().getAmount()
        )
    }

    private fun getUpdatedTreatmentMaterialStatement(document: MaterialStatement): TreatmentMaterialStatement {
        val trimmedComment = comment.get().trim()
        comment.set(trimmedComment)
        return TreatmentMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            trimmedComment,
            amount.get().getAmount()
        )
    }

    private fun getUpdatedWeddingMaterialStatement(document: MaterialStatement): WeddingMaterialStatement {
        return WeddingMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            weddingDate.parseDate(),
            amount.get().getAmount()
        )
    }

    private fun getUpdatedOtherMaterialStatement(document: MaterialStatement): OtherMaterialStatement {
        val trimmedComment = comment.get().trim()
        comment.set(trimmedComment)
        return OtherMaterialStatement(
            document.documentUUID,
            document.documentDate,
            document.documentTitle,
            trimmedComment,
            amount.get().getAmount()
        )
    }

    /**
     * Turns the observable child into the domain child, using FullName.EMPTY for a null name.
     */
    private fun mapChild(child: Child): BirthMaterialStatement.Child {
        return BirthMaterialStatement.Child(
            child.name.get() ?: FullName.EMPTY,
            child.birthDate.parseDate()
        )
    }

    /**
     * Loaded children get ids equal to their index (0, 1, 2, …), and mapChild reuses any map entry
     * already under that id. A statement with no children gets one blank child with id 0.
     */
    private fun updateValues(statement: BirthMaterialStatement) {
        type.set(BIRTH)
        children.set((statement.children
            .takeIf { it.isNotEmpty() }
            ?.mapIndexed { index, child ->
                mapChild(index, child)
            } ?: listOf(createEmptyChild(0))).toMutableList())
    }

    private fun updateValues(statement: DeathMaterialStatement) {
        type.set(DEATH)
        deathFIO.set(statement.name)
        deathRelativeKinship.set(statement.relativeKinship)
        // A missing date is shown as an empty string.
        deathDate.set(statement.date?.formatDateShort() ?: "")
    }

    private fun updateValues(statement: DifficultSituationMaterialStatement) {
        type.set(DIFFICULT_SITUATION)
        comment.set(statement.comment)
    }

    private fun updateValues(statement: WeddingMaterialStatement) {
        type.set(WEDDING)
        weddingDate.set(statement.date?.formatDateShort() ?: "")
    }

    private fun updateValues(statement: TreatmentMaterialStatement) {
        type.set(TREATMENT)
        comment.set(statement.comment)
    }

    private fun updateValues(statement: OtherMaterialStatement) {
        type.set(OTHER)
        comment.set(statement.comment)
    }

    /**
     * Reuses the fields already stored for the id, so existing bindings keep working, and creates
     * new ones only when the id is unknown.
     */
    private fun mapChild(id: Int, child: BirthMaterialStatement.Child): Child {
        val fullName = childrenNamesAndDate[id] ?: kotlin.run {
            val fullName = ObservableField<FullName>(FullName.EMPTY)
            val birthDate = ObservableString()
            val namesAndDate: Pair<ObservableField<FullName>, ObservableString> =
                Pair(fullName, birthDate)
            childrenNamesAndDate[id] = namesAndDate
            return@run namesAndDate
        }
        val validationStatuses = childrenNamesAndDateValidationStatus.let {
            // Status fields and their reset callbacks are made only when the id has none, so the
            // same fields never get a second callback.
            if (it[id] == null) {
                val fullNameField =
                    ObservableField<ValidationStatus>(ValidationStatus.Default(""))
                fullName.first.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val fullName = (sender as ObservableField<*>).get()
                        if (fullName is FullName) {
                            fullNameField.set(ValidationStatus.Default(""))
                        }
                    }
                })
                val birthDateField =
                    ObservableField<ValidationStatus>(ValidationStatus.Default(""))
                fullName.second.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val date = (sender as ObservableField<*>).get()
                        if (date is String) {
                            birthDateField.set(ValidationStatus.Default(""))
                        }
                    }
                })
                val newValidationStatuses = Pair(fullNameField, birthDateField)
                childrenNamesAndDateValidationStatus[id] = newValidationStatuses
                newValidationStatuses
            } else {
                it[id]!!
            }
        }
        // These sets fire the reset callbacks, so both statuses end up as Default("") after
        // loading.
        fullName.first.set(child.name)
        fullName.second.set(child.birthDate?.formatDateShort() ?: "")
        // Checked against the list as it is before updateValues replaces it. When type.set(BIRTH)
        // has just created child 0 in an empty list, index 0 gives true and index 1 gives false.
        val childCreate = isChildCreate(id)
        return Child(
            fullName.first,
            fullName.second,
            validationStatuses.first,
            validationStatuses.second,
            id,
            childCreate
        )
    }

    /**
     * Read-only gives the default status whatever the amount is. When editable, "" or null gives
     * the hint status and "100" gives the default one.
     */
    internal fun getValidationStatusForAmount(readOnly: Boolean, amount: String?): ValidationStatus {
        return when {
            readOnly -> defaultValidationStatus
            amount.isNullOrEmpty() -> defaultAmountValidationStatus
            else -> defaultValidationStatus
        }
    }

    /**
     * Binds one child row to the fields stored in the two maps. Data-class equality compares these
     * field objects, not their current values.
     */
    data class Child(
        val name: ObservableField<FullName>,
        val birthDate: ObservableString,
        val nameValidationStatus: ObservableField<ValidationStatus>,
        val birthDateValidationStatus: ObservableField<ValidationStatus>,
        val id: Int,
        val isCreate: Boolean
    )
}
