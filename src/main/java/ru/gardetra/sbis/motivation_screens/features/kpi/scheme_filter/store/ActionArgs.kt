package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository

/**
 * Аргументы, передаваемые в [Action].
 *
 * @property executor исполнитель.
 * @property repository репозиторий схем.
 */
internal class ActionArgs(
    val executor: KpiSchemeFilterExecutor,
    val repository: KpiSchemeFilterRepository
)
