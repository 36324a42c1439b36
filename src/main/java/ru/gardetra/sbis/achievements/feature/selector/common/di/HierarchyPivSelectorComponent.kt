/*
 * Declares the Dagger graph for the hierarchical selector screen. It takes shared dependencies
 * from AchievementsComponent, adds the bindings of HierarchyPivSelectorModule, and scopes them to
 * HierarchyPivSelectorScope. A caller first builds the component through Factory.create, passing
 * the screen's fragment, open data, arguments, list view model and filter-reset function as bound
 * instances. It then calls injector() and inject(fragment) to get a PivSelectorController whose
 * other dependencies come from this graph.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.PivSelectorController
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент для сборки зависимостей.
 */
@HierarchyPivSelectorScope
@Component(
    modules = [HierarchyPivSelectorModule::class],
    dependencies = [AchievementsComponent::class]
)
/**
 * Each component instance holds one copy of every scoped binding, so each new screen needs its own
 * component built through Factory.
 */
internal interface HierarchyPivSelectorComponent {

    /** @SelfDocumented */
    fun injector(): Injector

    /** @SelfDocumented */
    @AssistedFactory
    fun interface Injector {
        /**
         * Dagger generates this factory. The fragment given here fills the controller's assisted
         * parameter and is separate from the SwipeBackFragment bound in create. The controller's
         * other constructor arguments are resolved from this component.
         */
        fun inject(
            fragment: Fragment
        ): PivSelectorController
    }

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            achievementsComponent: AchievementsComponent,
            @BindsInstance
            fragment: SwipeBackFragment,
            @BindsInstance
            contentData: SelectorOpenData,
            @BindsInstance
            screenArgs: FragmentOpenArgs,
            @BindsInstance
            viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
            @BindsInstance
            resetFilterFunction: (ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>, PivSelectorFilter) -> Unit
        ): HierarchyPivSelectorComponent
    }
}
