/*
 * Binds a children tax-deduction statement to observable UI fields and rebuilds the statement from
 * them. updateDocumentValues stores the reasons and exclusion map, builds a pool of ten Child
 * models on its first call, and fills the pool from the document. The count field then decides how
 * many of those models are exposed through children, and each new children list asks the actions
 * handler to redraw the screen. getUpdatedDocument marks each shown child's fields valid or
 * invalid, copies the shown children and the count into the statement, and runs the whole-document
 * validator, returning any thrown error as a failure. hasChanges does the same copy without
 * validation.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.validation.ForChildrenTaxStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus

/**
 * Members of BaseStatementEditor are forwarded to the injected baseEditor; this class adds only
 * the statement-specific binding.
 */
@ScreenScope
internal class ForChildrenTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val actionsHandler: StatementActionsHandler,
    baseEditor: BaseStatementEditor
) : StatementEditor<ForChildrenTaxStatement>, BaseStatementEditor by baseEditor {
    /**
     * Pool of ten Child models, filled once in updateDocumentValues. This class sets children only
     * to prefixes of it, so values typed into a hidden child stay there and reappear if the count
     * grows again.
     */
    private lateinit var _children: List<Child>
    private val validator = ForChildrenTaxStatementValidator
    /**
     * Like excludeList below, read only when the pool is built: it seeds each child's types, which
     * updateChild then overwrites for the children present in the document.
     */
    private var availableReasons: List<TaxReason> = emptyList()
    /**
     * Each Child copies this map when created, so it keeps the map from the first
     * updateDocumentValues call even if later documents carry another one.
     */
    private var excludeList: Map<Int, List<Int>> = emptyMap()

    val children = ObservableField<List<Child>>(emptyList())
    val count = ObservableField<ForChildrenTaxStatement.ChildrenCount>(ForChildrenTaxStatement.ChildrenCount.DEFAULT)

    private fun createEmptyChild(index: Int): Child {
        val fullName = ObservableString()
        val birthDate = ObservableField<Date?>()
        // Positions are 1-based: the child at index 2 starts with position 3.
        val position = ObservableField(index + 1)
        val types = ObservableField(availableReasons)

        // Each validation status is reset as soon as the corresponding value changes
        val fullNameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        fullName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only a String value resets the status.
                if ((sender as ObservableField<*>).get() is String) {
                    fullNameValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        val birthDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        birthDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The check on Date? also matches null, so clearing the date resets the status
                // too.
                if ((sender as ObservableField<*>).get() is Date?) {
                    birthDateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        val positionValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        position.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null position fails the Int check and leaves the status as it was.
                if ((sender as ObservableField<*>).get() is Int) {
                    positionValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        return Child(
            fullName = fullName,
            birthDate = birthDate,
            position = position,
            types = types,
            excludeList = excludeList,
            fullNameValidationStatus = fullNameValidationStatus,
            birthDateValidationStatus = birthDateValidationStatus,
            positionValidationStatus = positionValidationStatus,
            index = index
        )
    }

    /**
     * Сформировать обновленный документ на основе актуальной информации из UI, ввод которой мог быть некорректным.
     */
    private fun getUpdatedDocumentWithoutValidation(document: ForChildrenTaxStatement): ForChildrenTaxStatement {
        // Only the visible prefix is copied: with a count of 2, the statement gets two children
        // even though the pool holds ten.
        val children = children.get()?.map { mapChild(it) }
            ?: throw IllegalStateException("[ForChildrenTaxHolder] Children can't be null!")
        val count = count.get() ?: throw IllegalStateException("[ForChildrenTaxHolder] Count can't be null!")
        return document.copy(
            childrenCount = count,
            childrenList = children
        )
    }

    /**
     * A null position or a null types list throws IllegalArgumentException, which
     * getUpdatedDocument and hasChanges turn into a failure.
     */
    private fun mapChild(child: Child): ForChildrenTaxStatement.Child {
        val name = child.fullName.get()
        val birthDate = child.birthDate.get()
        return ForChildrenTaxStatement.Child(
            name,
            birthDate,
            child.position.get() ?: throw IllegalArgumentException("[ForChildrenTaxHolder] Position can't be null."),
            child.types.get() ?: throw IllegalArgumentException("[ForChildrenTaxHolder] Types can't be null."),
        )
    }

    private fun updateChild(index: Int, child: ForChildrenTaxStatement.Child) {
        // Document entries beyond the ten-child pool are ignored.
        val localChild = _children.getOrNull(index) ?: return
        localChild.fullName.set(child.fullName)
        localChild.birthDate.set(child.birthDate)
        localChild.position.set(child.position)
        localChild.types.set(child.deductionReasons)
    }

    private fun updateValidationStatus() {
        // Only shown children are checked. The position check receives every non-null position
        // among them, so each child is judged against its siblings as well as on its own.
        children.get()?.takeIf { it.isNotEmpty() }?.let { list ->
            list.forEach { child ->
                val name = child.fullName.get()
                val birthDate = child.birthDate.get()
                val position = child.position.get()

                child.fullNameValidationStatus.set(validator.getExceptionIfChildNameNotValid(name).getValidationStatus(resourceProvider))
                child.birthDateValidationStatus.set(validator.getExceptionIfChildDateNotValid(birthDate).getValidationStatus())
                child.positionValidationStatus.set(validator.getExceptionIfChildPositionNotValid(list.mapNotNull { it.position.get() }, position).getValidationStatus())
            }
        }
    }

    override fun getUpdatedDocument(originalDocument: ForChildrenTaxStatement): Result<ForChildrenTaxStatement> {
        return try {
            // Statuses are set before the document is built, so fields are marked even when the
            // copy or the document check fails afterwards.
            updateValidationStatus()
            val updatedDocument = getUpdatedDocumentWithoutValidation(originalDocument)
            // A non-null exception from the validator is thrown only to reach the catch below, so
            // it takes the same Failure path as the null checks.
            validator.getExceptionIfDocumentNotValid(updatedDocument)?.let { throw it }
            Result.Success(updatedDocument)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override fun updateDocumentValues(document: ForChildrenTaxStatement) {
        availableReasons = document.availableReasons
        excludeList = document.excludeList

        // The pool is built only once, and later calls reuse the same Child objects, so bound
        // views keep their fields. Until this runs, setting count would make its callback read an
        // uninitialized _children and throw.
        if (!::_children.isInitialized) {
            _children = Array(10) { createEmptyChild(it) }.toList()
            // One child is shown until count changes.
            children.set(_children.take(1))
        }

        document.childrenList.forEachIndexed { index, child ->
            updateChild(index, child)
        }
        // ObservableField notifies only when the value changes. If the document's count is the
        // same as the one already held, the callback does not fire and children keeps its current
        // prefix.
        count.set(document.childrenCount)
    }

    override fun hasChanges(document: ForChildrenTaxStatement): Boolean {
        val updatedDocumentResult: Result<ForChildrenTaxStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        // An incomplete form, such as one with a null position, reports no changes instead of
        // failing.
        return when (updatedDocumentResult) {
            is Result.Success -> document != updatedDocumentResult.value
            is Result.Failure -> false
        }
    }

    init {
        count.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val count = (sender as ObservableField<*>).get()
                if (count is ForChildrenTaxStatement.ChildrenCount) {
                    // take stops at the pool size, so a count value above ten shows all ten
                    // children.
                    children.set(_children.take(count.value))
                }
            }
        })
        children.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is List<*>) {
                    // Any new list, including the one set during the first updateDocumentValues
                    // call, triggers a screen refresh.
                    actionsHandler.updateScreen()
                }
            }
        })
    }

    /**
     * UI model of one child: its editable fields, their validation statuses and a formatted birth
     * date that is kept in sync.
     */
    data class Child(
        val fullName: ObservableString,
        val birthDate: ObservableField<Date?>,
        val position: ObservableField<Int>,
        val types: ObservableField<List<TaxReason>>,
        val excludeList: Map<Int, List<Int>>,
        val fullNameValidationStatus: ObservableField<ValidationStatus>,
        val birthDateValidationStatus: ObservableField<ValidationStatus>,
        val positionValidationStatus: ObservableField<ValidationStatus>,
        val index: Int
    ) {
        val birthDateString = ObservableField<String>()

        init {
            // Seeds the string from a date already present at construction. Pool children start
            // with no date, so their string stays unset until the date first changes.
            birthDate.get()?.let { birthDateString.set(it.formatDateShort()) }
            birthDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val date = (sender as ObservableField<*>).get()
                    // Both null and a Date are passed on, so clearing the date also reformats the
                    // string.
                    if (date == null || date is Date) {
                        birthDateString.set((date as Date?).formatDateShort())
                    }
                }
            })
        }
    }
}
