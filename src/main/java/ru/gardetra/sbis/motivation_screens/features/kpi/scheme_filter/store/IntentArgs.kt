package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

/**
 * Аргументы, передаваемые в [Intent].
 *
 * @property executor исполнитель.
 * @property state текущее состояние.
 */
internal class IntentArgs(
    val executor: KpiSchemeFilterExecutor,
    val state: KpiSchemeFilterStore.State
)
