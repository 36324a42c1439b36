/*
 * Supplies the activity-level bindings for the host component. These are a navigator factory that
 * builds a CrudFragmentNavigator for a given activity, and TasksDependency viewed as the
 * contractor card and person card interfaces. The navigator provider takes those two cast bindings
 * and the bound container id as inputs, so the providers feed one another within the graph.
 */
package ru.gardetra.sbis.tasks.ui

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.util.FragmentByTagFinder
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator
import ru.gardetra.sbis.tasks.contract.TasksDependency
import ru.gardetra.sbis.tasks.ui.navigation.CrudFragmentNavigator

@Module
internal class InternalHostModule {

    @Provides
    fun provideFragmentNavigatorFactory(
        finder: FragmentByTagFinder,
        dependency: TasksDependency,
        provider: PersonCardProvider,
        feature: ContractorsCardFeature,
        crudContainerId: Int
    ): IFragmentNavigator.Factory {
        // The activity is given at create time rather than injected, so one factory captures the
        // graph values and can build a navigator for each calling activity.
        return object : IFragmentNavigator.Factory {
            override fun create(activity: FragmentActivity): CrudFragmentNavigator {
                return CrudFragmentNavigator(activity, crudContainerId, finder, provider, feature, dependency)
            }
        }
    }

    /**
     * Casts without a check, so the TasksDependency instance must also implement
     * ContractorsCardFeature or this throws ClassCastException.
     */
    @Provides
    fun provideContractorInterface(dependency: TasksDependency) = dependency as ContractorsCardFeature

    @Provides
    fun providePersonCardProvider(dependency: TasksDependency) = dependency as PersonCardProvider
}
