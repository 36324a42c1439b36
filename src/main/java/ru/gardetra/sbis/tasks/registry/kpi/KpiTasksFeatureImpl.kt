/*
 * Supplies the KPI tasks feature by returning a new host fragment built from the given arguments.
 */
package ru.gardetra.sbis.tasks.registry.kpi

import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * Реализация [KpiTasksFeature].
 */
internal object KpiTasksFeatureImpl : KpiTasksFeature {

    override fun createFragment(args: KpiTasksFeature.FragmentArgs): KpiTasksHostFragment =
        KpiTasksHostFragment.newInstance(args)
}
