/*
 * Binds the fields of a CareInv vacation to observable UI state and writes them back into a copy
 * of the document. readSpecificFields fills the fields from a document. The UI changes them
 * through onUseYearDaysChanged or resetUseEditedYearDays. hasChanges, needForceCalculate and
 * updateSpecificFields then compare or merge them against the document. The useYearDays value
 * counts only while useEditedYearDays is set; otherwise the document gets null for it. A callback
 * registered in init keeps showUseYearDaysEditedIcon in step with the manual-edit flag and the
 * inherited isReadOnly.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.isTrue

@ScreenScope
class CareInvVacationEditor @Inject constructor(
        baseEditor: BaseVacationEditor,
        periodVacationEditor: PeriodVacationEditor
) : AbstractVacationEditor<CareInv>(baseEditor, periodVacationEditor) {

    /** Сумма. */
    val sum = ObservableField<Sum>()
    val anotherParent = ObservableField<String>()

    /**
     * Holds a non-null value after readSpecificFields, since a null in the document is shown as
     * false.
     */
    val useYearDays = ObservableField<Boolean>()

    /** Был ли [useYearDays] изменён вручную. */
    private val useEditedYearDays = ObservableField<Boolean>()

    val showUseYearDaysEditedIcon = ObservableField<Boolean>()

    init {
        // Пересчитываем видимость иконки при изменении ручной правки или режима только для чтения
        arrayOf<Observable>(useEditedYearDays, isReadOnly).forEach {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Runs on a change to either source; the icon is shown only for a manual
                    // edit outside the read-only mode.
                    showUseYearDaysEditedIcon.set(useEditedYearDays.isTrue && isReadOnly.get() != true)
                }
            })
        }
    }

    /** Значение [useYearDays], если оно было изменено вручную, иначе null. */
    private val canUseYearDays: Boolean?
        get() = if (useEditedYearDays.isTrue) {
            useYearDays.get()
        } else {
            // With no manual edit this yields null even when useYearDays shows true, so the value
            // reaches the document only when the user set it.
            null
        }

    /**
     * Признак, что указан другой родитель.
     */
    val hasAnotherParent: Boolean
        get() = !anotherParent.get().isNullOrEmpty()

    /**
     * Marking the value as manual is what makes canUseYearDays return it instead of null.
     */
    fun onUseYearDaysChanged(newValue: Boolean) {
        useYearDays.set(newValue)
        useEditedYearDays.set(true)
    }

    /**
     * Сбросить ручное изменение [useYearDays].
     */
    fun resetUseEditedYearDays() {
        // Clearing the flag fires the init callback and hides the edited icon; afterwards
        // canUseYearDays is null whatever useYearDays holds.
        useEditedYearDays.set(false)
        useYearDays.set(false)
    }

    override fun hasChanges(vacation: CareInv): Boolean {
        if (super.hasChanges(vacation)) {
            return true
        }
        // useYearDays is compared through canUseYearDays, so a document with null and an unedited
        // field showing false counts as unchanged.
        return vacation.anotherParent != anotherParent.get()
                || vacation.useYearDays != canUseYearDays
                || vacation.useYearDaysByHandle != useEditedYearDays.get()
    }

    override fun needForceCalculate(vacation: CareInv): Boolean = when {
        super.needForceCalculate(vacation) -> true
        // Unlike hasChanges, this compares the raw field, not canUseYearDays.
        useYearDays.get() != vacation.useYearDays -> true
        else -> useEditedYearDays.get() != vacation.useYearDaysByHandle
    }

    override fun updateCommonInfo(document: CareInv, commonInfo: CommonInfo): CareInv =
            document.copy(commonInfo)

    override fun updateSpecificFields(document: CareInv): CareInv =
            document.copy(
                    anotherParent = anotherParent.get(),
                    useYearDays = canUseYearDays,
                    useYearDaysByHandle = useEditedYearDays.isTrue
            )

    override fun readSpecificFields(vacation: CareInv) {
        anotherParent.set(vacation.anotherParent)
        sum.set(vacation.sum)
        useYearDays.set(vacation.useYearDays ?: false)
        useEditedYearDays.set(vacation.useYearDaysByHandle)
    }
}
