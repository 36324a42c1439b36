package ru.gardetra.sbis.cadres_documents.document_detail

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorResult
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Роутер открытия карточки документа
 */
interface DocumentDetailHostRouter {

    /**
     * Открыть фрагмент на экране
     * @param fragment фрагмент
     */
    fun openFragment(fragment: Fragment)

    /**
     * Вернуться назад.
     */
    fun navigateBack()

    /**
     * Открыть нативную карточку документа
     * @param docData данные документа
     */
    fun openDetailCard(docData: DocData)

    /**
     * Открыть выбор периода
     * @param start начальное значение периода
     * @param end конечное значение периода
     */
    fun openPeriodPicker(start: Date?, end: Date?)

    /**
     * Установить слушатель результатов выбора периода
     */
    fun setPeriodSelectionResultListener(listener: (SbisPeriodPickerRange) -> Unit)

    /**
     * Открыть селектор сотрудников
     */
    fun openEmployeeSelector(docUuid: UUID, docType: HrDocEmployeeDocType)

    /**
     * Установить слушатель результатов выбора сотрудников
     */
    fun setEmployeeSelectionResultListener(listener: (EmployeesMovableViewSelectorResult) -> Unit)

    /**
     * Открыть документ [uuid] в webview
     */
    fun openWebView(uuid: UUID)

    /**
     * Открыть профиль сотрудника [uuid]
     */
    fun openProfile(uuid: UUID)
}
