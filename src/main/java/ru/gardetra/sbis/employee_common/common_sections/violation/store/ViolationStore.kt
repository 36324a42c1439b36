package ru.gardetra.sbis.employee_common.common_sections.violation.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор информации о нарушениях сотрудника.
 */
interface ViolationStore : Store<HandleClickOnBlockIntent, State, Label>
