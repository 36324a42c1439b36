/*
 * Builds the status singleton component in two steps. A BusinessComponent is created from the
 * plugin dependency and shared utilities, then handed to the generated builder.
 */
package ru.gardetra.sbis.status.application

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.status.contract.StatusDependency
import ru.gardetra.sbis.status.domain.assembly.DaggerBusinessComponent

internal class StatusSingletonComponentInitializer(
    private val dependency: StatusDependency,
) : BaseSingletonComponentInitializer<StatusSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): StatusSingletonComponent {
        // The arguments are positional and must follow the factory's parameter order. dependency
        // fills two slots because StatusDependency implements several provider interfaces.
        val businessComponent =
            DaggerBusinessComponent.factory().create(
                dependency,
                dependency.loginInterface,
                commonSingletonComponent.stringProvider,
                commonSingletonComponent.networkUtils,
                dependency
            )

        // The business component has to exist before this point, because Dagger's builder throws
        // at build() if a component dependency was not set.
        return DaggerStatusSingletonComponent.builder()
            .businessComponent(businessComponent)
            .build()
    }

    override fun initSingletons(singletonComponent: StatusSingletonComponent) {}
}
