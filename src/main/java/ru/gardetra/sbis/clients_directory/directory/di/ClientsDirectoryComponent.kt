/*
 * Dagger component for the clients directory screen, built on top of ClientsListHostComponent. A
 * caller first gets it from Factory.create, passing the host component and a lambda that builds
 * the view. It then calls injector() to get the assisted factory that makes a
 * ClientsDirectoryController for a given fragment, display data and client type scope. Bindings
 * marked ClientsDirectoryScope exist once per component instance.
 */
package ru.gardetra.sbis.clients_directory.directory.di

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_directory.directory.ClientsDirectoryFragment
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryController
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryView
import ru.gardetra.sbis.clients_directory.host.di.ClientsListHostComponent
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Scoped provisions from ClientsDirectoryModule are shared by everything made from one component,
 * and a new component gets new instances.
 */
@ClientsDirectoryScope
@Component(
    dependencies = [ClientsListHostComponent::class],
    modules = [ClientsDirectoryModule::class]
)
internal interface ClientsDirectoryComponent {
    @Component.Factory
    interface Factory {
        /**
         * The lambda is bound by its full function type, so any consumer must ask for exactly this
         * signature, with the same generic arguments and variance, or Dagger will not match it.
         */
        fun create(
            hostComponent: ClientsListHostComponent,
            @BindsInstance
            viewFactory: (
                View,
                ListComponentViewViewModel<
                        ItemWithSection<Item<*, out RecyclerView.ViewHolder>>,
                        ClientCollectionFilter,
                        HClientListViewModel,
                        PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>,
                        ParcelableTuple2<UUID, UUID>
                        >,
                List<PlatformSbisString>
                ) -> ClientsDirectoryView
        ): ClientsDirectoryComponent
    }

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Each call builds a new controller. The three arguments are assisted values, so the
         * controller's constructor must declare them as such, and its other dependencies come from
         * the graph.
         */
        fun inject(
            fragment: ClientsDirectoryFragment,
            listDisplayData: ListDisplayData,
            typeScope: ClientsTypeScope
        ): ClientsDirectoryController
    }
}
