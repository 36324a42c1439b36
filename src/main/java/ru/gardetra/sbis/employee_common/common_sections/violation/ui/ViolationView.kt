package ru.gardetra.sbis.employee_common.common_sections.violation.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.employee_common.common_sections.violation.store.HandleClickOnBlockIntent
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonFeatureItemBinding

/**
 * Представление информации о нарушениях сотрудника.
 */
interface ViolationView : MviView<Model, HandleClickOnBlockIntent> {

    /**
     * Фабрика для создания вью.
     */
    fun interface Factory : (EmployeeCommonFeatureItemBinding) -> ViolationView
}
