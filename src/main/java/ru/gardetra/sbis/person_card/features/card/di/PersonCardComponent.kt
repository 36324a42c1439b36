/*
 * Declares the Dagger component for one person card fragment. Its factory binds runtime values and
 * takes two component dependencies, from which PersonCardModule builds the store, views and
 * controllers. inject then fills the fragment's @Inject members.
 */
package ru.gardetra.sbis.person_card.features.card.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.host.di.PersonCardHostComponent
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

@PersonCardFragmentScope
@Component(
    dependencies = [PersonCardDependency::class, PersonCardHostComponent::class],
    modules = [PersonCardModule::class]
)
internal interface PersonCardComponent {

    fun inject(fragment: PersonCardFragment)

    @Component.Factory
    interface Factory {

        // The two Named booleans must use the same names as the module's parameters.
        // blocksDependencyProvider may be null and is passed on as is. The last two arguments are
        // not bound as instances; they expose the bindings of the dependency types.
        fun create(
            @BindsInstance fragment: PersonCardFragment,
            @BindsInstance configuration: PersonCardConfiguration,
            @BindsInstance personUUID: UUID,
            @BindsInstance blocksDependencyProvider: BlocksDependencyProvider?,
            @BindsInstance @Named("IsTablet")isTablet: Boolean,
            @BindsInstance @Named("IsLandscapeMode") isLandscapeMode: Boolean,
            @BindsInstance resourceProvider: ResourceProvider,
            @BindsInstance networkUtils: NetworkUtils,
            @BindsInstance appLifecycleTracker: AppLifecycleTracker,
            dependency: PersonCardDependency,
            hostComponent: PersonCardHostComponent
        ): PersonCardComponent
    }
}
