/*
 * Dagger component that assembles the representative card graph once per component instance, with
 * bindings scoped by RepresentativeCardScope. The factory binds the fragment and the view-building
 * lambda as instances and takes CommonSingletonComponent as a dependency, so that component's
 * provision methods are also available here. Callers create the component, then call injector()
 * and inject to get a controller.
 */
package ru.gardetra.sbis.clients_representative_card.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardController
import ru.gardetra.sbis.clients_representative_card.ui.RepresentativeCardView
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@RepresentativeCardScope
@Component(modules = [RepresentativeCardModule::class], dependencies = [CommonSingletonComponent::class])
internal interface RepresentativeCardComponent {
    @Component.Factory
    interface Factory {
        /**
         * The fragment and the lambda become injectable anywhere in this graph. The common
         * component is not bound itself; only what it exposes can be injected.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: (View) -> RepresentativeCardView,
            commonSingletonComponent: CommonSingletonComponent,
        ): RepresentativeCardComponent
    }

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * The fragment and openMode are assisted arguments passed on each call rather than taken
         * from the graph. Each call builds a new controller.
         */
        fun inject(
            fragment: Fragment,
            openMode: RepresentativeOpenMode,
        ): RepresentativeCardController
    }
}
