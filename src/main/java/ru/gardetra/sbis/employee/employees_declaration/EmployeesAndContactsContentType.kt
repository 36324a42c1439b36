package ru.gardetra.sbis.employee.employees_declaration

/**
 * Что показывает экран "Сотрудники и контакты".
 */
enum class EmployeesAndContactsContentType {
    /** Только реестр сотрудников. */
    EMPLOYEES,

    /** Только контакты. */
    CONTACTS,

    /** Сотрудники и контакты вместе. */
    EMPLOYEES_AND_CONTACTS
}
