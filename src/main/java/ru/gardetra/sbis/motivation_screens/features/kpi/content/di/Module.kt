/*
 * Supplies KpiComponent's scoped bindings: the list view model built from the fragment and a
 * mapper, the MVIKotlin store factory, the KpiStore obtained through the fragment, a flag for
 * whether the tasks feature is present, and the store re-exposed as the intent handler. Because
 * KpiStore and IntentHandler both carry KpiScope, injecting either yields the same store within
 * one component.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Provides

import java.util.HashMap
import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KPIStoreFactory
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.KpiMapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature

/**
 * Qualifier name for the Boolean tasks flag. Injection sites must use this same constant in Named
 * to receive it.
 */
const val HAS_TASKS_MODULE = "HAS_TASKS_MODULE"

@dagger.Module
internal class Module {

    @Provides
    @KpiScope
    fun provideListComponent(
        fragment: KpiFragment,
        mapper: Provider<KpiMapper>,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
        createListComponentViewViewModel(
            fragment,
            lazy { mapper.get() },
            lazy { DefaultStubViewContentFactory() }
        )

    @Provides
    @KpiScope
    fun provideStore(fragment: KpiFragment, kpiStoreFactory: KPIStoreFactory): KpiStore {
        // The creation lambda passes the keeper it receives straight to kpiStoreFactory.create.
        return fragment.provideStore(KpiStore::class) { keeper -> kpiStoreFactory.create(keeper) }
    }

    @KpiScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    @KpiScope
    @Provides
    @Named(HAS_TASKS_MODULE)
    fun provideHasTasksModule(tasksFeature: KpiTasksFeature?): Boolean {
        // True only when the graph supplies a non-null KpiTasksFeature; a null binding yields
        // false.
        return tasksFeature != null
    }

    @Provides
    @KpiScope
    fun provideIntentHandler(store: KpiStore): IntentHandler<Intent> {
        // The store is returned as is, so KpiStore must implement IntentHandler<Intent>, and no
        // wrapper is created.
        return store
    }
}
