/*
 * Builds the list view-model for the "by funds" selection from the shared dependencies of
 * AchievementsComponent and the bindings in FundSelectorModule. The factory binds the Fragment as
 * an instance, and the module uses it both to find the selector store and as the view-model store
 * owner. Since the provider is scoped with FundSelectorScope, one component instance returns the
 * same view-model on each read of viewModel.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.piv_card.generated.FundFilter
import ru.gardetra.sbis.piv_card.generated.FundViewItem
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент для создания зависимостей списка подборки "по фондам"
 */
@FundSelectorScope
@Component(
    dependencies = [AchievementsComponent::class],
    modules = [FundSelectorModule::class]
)
/**
 * The type arguments of viewModel must match the return type of provideListComponentViewModel
 * exactly, or Dagger finds no binding for it.
 */
internal interface FundSelectorComponent {

    /**
     * @see FundSelectorModule.provideListComponentViewModel
     */
    val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>

    /**
     * Фабрика для [FundSelectorComponent]
     */
    @Component.Factory
    interface Factory {

        /**
         * @param achievementsComponent зависимости модуля достижений
         * @param fragment фрагмент, из которого используется компонент
         */
        fun create(achievementsComponent: AchievementsComponent, @BindsInstance fragment: Fragment): FundSelectorComponent
    }
}
