package ru.gardetra.sbis.tasks.registry.kpi

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener

/**
 * Внешние зависимости реестровой части задач, которыми назначен сотрудник.
 */
internal class KpiTasksRegistryDependencies(
    val docOpener: DocOpener
)
