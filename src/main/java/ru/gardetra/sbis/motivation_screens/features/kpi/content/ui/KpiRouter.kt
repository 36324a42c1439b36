/*
 * Handles navigation inside the KPI content host. It places a single tasks fragment in
 * motivation_kpi_child_container under CHILD_CONTAINER_TAG, and each action runs through execute
 * on the host fragment. When tasksFeature is null, no tasks fragment is ever created.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature
import ru.gardetra.sbis.tasks.feature.KpiTasksFilterable

/**
 * Класс, реализующий логику навигации на уровне хоста контента со страницей "KPI".
 *
 */
@KpiScope
class KpiRouter @Inject constructor(
    private val tasksFeature: KpiTasksFeature?
) : FragmentRouter(), Router<Fragment> {

    @IdRes
    private val childContainerId = R.id.motivation_kpi_child_container

    internal fun openTasks(args: KpiTasksFeature.FragmentArgs) {
        // Returns before execute when there is no feature or it makes no fragment.
        val fragment = tasksFeature?.createFragment(args) ?: return
        execute {
            // replace drops whatever child is in the container, and the tag lets the other methods
            // find the new one.
            it.childFragmentManager.beginTransaction()
                .replace(childContainerId, fragment, CHILD_CONTAINER_TAG)
                .commit()
        }
    }

    fun changeTasksPeriodOrShowTasksIfNotShowing(args: KpiTasksFeature.FragmentArgs) {
        execute {
            val fragment = it.childFragmentManager.findFragmentByTag(CHILD_CONTAINER_TAG)
            // A child found under the tag that is not KpiTasksFilterable, or no child at all,
            // leads to a new tasks fragment. A filterable child just gets its period changed.
            if (fragment is KpiTasksFilterable) {
                fragment.changeStatisticsPeriod(args.statisticsBegin, args.statisticsEnd)
            } else {
                openTasks(args)
            }
        }
    }

    fun removeChildContent() {
        execute {
            // Does nothing when no child is tagged.
            val fragment = it.childFragmentManager.findFragmentByTag(CHILD_CONTAINER_TAG) ?: return@execute
            it.childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }
}

/**
 * All three methods use this one tag to find the child.
 */
private const val CHILD_CONTAINER_TAG = "CHILD_CONTAINER_TAG"
