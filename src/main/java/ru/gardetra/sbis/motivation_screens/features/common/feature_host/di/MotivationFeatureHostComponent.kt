/*
 * Builds the feature host's dependency graph on top of the shared motivation component. The
 * factory binds the fragment, the child container id and the delegate at creation, so the module
 * can build the open args and the router from them.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostViewController

@MotivationFeatureHostScope
@Component(
    modules = [MotivationFeatureHostModule::class],
    dependencies = [MotivationComponent::class]
)
internal interface MotivationFeatureHostComponent {

    val viewController: MotivationFeatureHostViewController

    @Component.Factory
    interface Factory {
        /**
         * The child container id is bound under the CHILD_CONTAINER_ID name, which is the name the
         * router provider in the module asks for.
         */
        fun create(
            commonSingletonComponent: MotivationComponent,
            @BindsInstance fragment: MotivationFeatureHostFragment,
            @BindsInstance @Named(CHILD_CONTAINER_ID) childContainerId: Int,
            @BindsInstance delegate: MotivationFeatureHostDelegate
        ): MotivationFeatureHostComponent
    }
}
