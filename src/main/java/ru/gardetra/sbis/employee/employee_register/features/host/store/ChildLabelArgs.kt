package ru.gardetra.sbis.employee.employee_register.features.host.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Аргументы, доступны для обработки лейблов от дочерних компонентов.
 */
@ExcludeFromCoverageGenerated
internal class ChildLabelArgs(
    val scrollToTop: () -> Unit,
    val openRoot: () -> Unit,
    val refresh: () -> Unit,
)
