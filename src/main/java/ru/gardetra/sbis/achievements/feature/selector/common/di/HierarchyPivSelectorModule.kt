/*
 * Supplies the selector screen's MVI stores, store factory, view factory and ViewModel owner to
 * HierarchyPivSelectorComponent. The host store is obtained through the parent fragment and the
 * selector store through the screen fragment itself. The selector store is also exposed as
 * CurrentFolderProvider, which the view factory combines with the bindings from the component
 * factory.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorListFragmentBinding
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorViewImpl
import ru.gardetra.sbis.achievements.feature.selector.common.store.CurrentFolderProvider
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStoreFactory
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStoreFactory
import ru.gardetra.sbis.achievements.feature.utils.provideDefaultStoreFactory
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.provideStore as provideStoreExt
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модуль для сборки зависимостей.
 */
@Module
internal class HierarchyPivSelectorModule {

    @Provides
    @HierarchyPivSelectorScope
    fun provideHostStore(fragment: SwipeBackFragment, hostStoreFactory: HostStoreFactory): HostStore {
        // The host store is requested on the parent fragment rather than this one, so it is tied
        // to the parent. requireParentFragment throws IllegalStateException when this fragment has
        // no parent fragment.
        return (fragment as Fragment).requireParentFragment().provideStoreExt(HostStore::class) {
            hostStoreFactory.create(it)
        }
    }

    @Provides
    @HierarchyPivSelectorScope
    fun provideStore(
        fragment: SwipeBackFragment,
        storeFactory: PivSelectorStoreFactory
    ): PivSelectorStore =
        (fragment as Fragment).provideStoreExt(PivSelectorStore::class) {
            // Store creation happens inside this lambda, which runs only when provideStoreExt
            // calls it, with the value that function supplies.
            storeFactory.create(it)
        }

    /**
     * Gives one StoreFactory per component, taken from provideDefaultStoreFactory.
     */
    @Provides
    @HierarchyPivSelectorScope
    fun provideStoreFactory(): StoreFactory = provideDefaultStoreFactory()

    /**
     * The returned factory does no work until it is called. openData, listComponent and
     * resetFilterFunction are the instances bound in HierarchyPivSelectorComponent.Factory.create.
     */
    @Provides
    @HierarchyPivSelectorScope
    fun provideViewFactory(
        openData: SelectorOpenData,
        fragment: SwipeBackFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
        resetFilterFunction: (ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>, PivSelectorFilter) -> Unit,
        currentFolderProvider: CurrentFolderProvider
    ): PivSelectorView.Factory = PivSelectorView.Factory {
        // Here it is the view passed to the factory. The container with id
        // achievements_selector_list_container must exist under it; otherwise !! throws
        // NullPointerException before the binding is created.
        PivSelectorViewImpl(
            fragment.swipeBackLayout,
            fragment as Fragment,
            openData,
            listComponent,
            AchievementsSelectorListFragmentBinding.bind(it.findViewById<View>(R.id.achievements_selector_list_container)!!),
            resetFilterFunction,
            currentFolderProvider
        )
    }

    /**
     * Returns the same scoped store instead of a new object, so the view reads the current folder
     * from the store that holds this screen's state.
     */
    @Provides
    @HierarchyPivSelectorScope
    fun currentFolderProvider(store: PivSelectorStore): CurrentFolderProvider = store

    /**
     * ViewModels obtained through this owner use the fragment's ViewModelStore and live as long as
     * it does.
     */
    @Provides
    @HierarchyPivSelectorScope
    fun provideViewModelStoreOwner(fragment: SwipeBackFragment): ViewModelStoreOwner = fragment as Fragment
}
