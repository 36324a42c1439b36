package ru.gardetra.sbis.calendar_decl.calendar

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича во взаимодействии с фрагментами для работы с документами авансовых отчетов внешних пользователей.
 *
 * Предоставлены следующие возможности:
 *  - [openExpenseReportViewFragment] - Для просмотра документа
 *  - [openExpenseReportEditFragment] - Для создания черновика документа
 *
 */
interface ExpenseReportFeature : Feature {

    /**
     * Просмотреть документ авансового отчета внешнего пользователя
     *
     * @param docUuid UUID документа авансового отчета
     * @param docType тип документа
     * @param isEditModeOnStart true: будет осуществляться переход в режим редактирования
     */
    fun openExpenseReportViewFragment(docUuid: UUID, docType: String, isEditModeOnStart: Boolean = false): Fragment

    /**
     * Создать черновик документа авансового отчета внешнего пользователя
     *
     * @param regulationId идентификатор регламента
     */
    fun openExpenseReportEditFragment(regulationId: UUID?): Fragment
}
