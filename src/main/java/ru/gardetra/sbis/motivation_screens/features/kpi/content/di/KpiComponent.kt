/*
 * Declares the Dagger graph for the KPI content screen. It builds on MotivationComponent, draws
 * bindings from Module, and takes the fragment, host store provider, open arguments and view
 * factory as instances when created. The screen then reads its list view model and view controller
 * from the built component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di

import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiViewController
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostStoreProvider
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Bindings marked with KpiScope are created once per built component, so every request inside one
 * component shares that instance.
 */
@KpiScope
@Component(
    dependencies = [MotivationComponent::class],
    modules = [Module::class]
)
interface KpiComponent {

    val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>

    val viewController: KpiViewController

    @Component.Factory
    interface Factory {
        /**
         * Each BindsInstance argument becomes an injectable binding, while motivationComponent
         * contributes only what MotivationComponent itself exposes.
         */
        fun create(
            motivationComponent: MotivationComponent,
            @BindsInstance fragment: KpiFragment,
            @BindsInstance hostStoreProvider: HostStoreProvider,
            @BindsInstance openArgs: FragmentOpenArgs,
            @BindsInstance viewFactory: KpiMVIView.Factory,
        ): KpiComponent
    }
}
