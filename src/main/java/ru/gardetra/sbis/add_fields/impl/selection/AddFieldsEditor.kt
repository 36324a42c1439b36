package ru.gardetra.sbis.add_fields.impl.selection

import java.util.UUID

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.add_fields.impl.ui._base.desc.ShowDescRequest
import ru.gardetra.sbis.add_fields.impl.ui.applied_field.AppliedListRequest
import ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field.ContractorListRequest
import ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field.ContractorListViewerRequest
import ru.gardetra.sbis.add_fields.impl.ui.employee_field.EmployeeListRequest
import ru.gardetra.sbis.add_fields.impl.ui.employee_field.EmployeeListViewerRequest
import ru.gardetra.sbis.add_fields.impl.ui.group_field.GroupEditorRequest
import ru.gardetra.sbis.add_fields.impl.ui.rich_text_field.RichTextToPlainRequest
import ru.gardetra.sbis.add_fields.impl.ui.text_field.FullTextDialogRequest
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** Контракт, определяющий действия доступные для запуска на хосте */
interface AddFieldsEditor {

    /** Экран выбора из сотрудников СБИС */
    fun showEmployeeListPicker(config: EmployeeListRequest)

    /** Экран просмотра сотрудников СБИС */
    fun showEmployeeList(config: EmployeeListViewerRequest)

    /** Экран просмотра общей карточки сотрудника */
    fun showEmployeeCard(sbisId: UUID)

    /** Экран просмотра общей карточки контрагента НШ. */
    fun showContractorCard(sbisId: UUID)

    /** Экран выбора списка контрагентов */
    fun showContractorListPicker(request: ContractorListRequest)

    /** Экран просмотра списка контрагентов */
    fun showContractorList(request: ContractorListViewerRequest)

    /** Экран выбора версии полей */
    fun showAppliedListPicker(config: AppliedListRequest)

    /**
     * Отображение компонента для ввода текста
     * для более удобного просмотра и редактирования
     */
    fun showFullTextDialog(config: FullTextDialogRequest)

    /**
     * Отображение компонента для редактирования данных группы
     */
    fun showGroupEditor(config: GroupEditorRequest)

    /**
     * Отобразить диалог для перевода rich текста в plain текст
     */
    fun showRichTextToPlainConfirmationDialog(dialogModel: RichTextToPlainRequest)

    /**
     * Связать реализацию [AddFieldsEditor] с [UIHost] для дальнейшего запуска контекст-зависимых эффектов
     */
    fun attach(hostFlow: StateFlow<UIHost?>)

    /**
     * Освободить текущую связь с [UIHost] в рамках очистки
     */
    fun detach()

    /**
     *  Отобразить панель описания
     */
    fun showDescPanel(request: ShowDescRequest)
}
