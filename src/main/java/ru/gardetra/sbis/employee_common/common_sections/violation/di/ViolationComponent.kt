/*
 * Dagger component for the violation block, built through its Factory from five bound instances.
 * It exposes the view wiring and the store, which ViolationModule provides under ViolationScope,
 * so each component instance holds one of each.
 */
package ru.gardetra.sbis.employee_common.common_sections.violation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.employee_common.common_sections.violation.store.ViolationStore
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.ViolationConfiguration

@ViolationScope
@Component(modules = [ViolationModule::class])
interface ViolationComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each argument is bound as-is into the graph. The fragment is consumed by
         * ViolationModule.provideStore, and the other values become injectable within this
         * component.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance countersProvider: ViolationCountersProvider,
            @BindsInstance personUUID: UUID,
            @BindsInstance configuration: ViolationConfiguration,
            @BindsInstance networkUtils: NetworkUtils
        ): ViolationComponent
    }

    /**
     * Scoped binding, so repeated calls on one component return the same view factory and
     * controller.
     */
    fun getDependency(): BlockDependency<ViolationView.Factory, ViolationViewController>

    /**
     * Returns the same store instance that the controller from getDependency wraps, because both
     * come from one scoped binding.
     */
    fun getStore(): ViolationStore
}
