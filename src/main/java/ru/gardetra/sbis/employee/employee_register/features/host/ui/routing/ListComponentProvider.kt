package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing

// Размер страницы CRUD 4
private const val PAGE_SIZE = 90L
