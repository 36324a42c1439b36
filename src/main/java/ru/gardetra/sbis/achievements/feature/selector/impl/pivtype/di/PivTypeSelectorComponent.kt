package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import dagger.BindsInstance
import dagger.Component

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.piv_card.generated.TypeFilter
import ru.gardetra.sbis.piv_card.generated.TypeViewItem
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент фичи выбора типа ПИВа.
 */
@PivTypeSelectorScope
@Component(dependencies = [AchievementsComponent::class], modules = [PivTypeSelectorModule::class])
internal interface PivTypeSelectorComponent {

    /**
     * Вью модель компонента списка.
     */
    val viewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>

    /**
     * Фабрика по созданию [PivTypeSelectorComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента в области видимости [fragment].
         *
         * @param achievementsComponent зависимость в родительский компонент ([AchievementsComponent]).
         * @param fragment область видимости компонента.
         */
        fun create(
            achievementsComponent: AchievementsComponent,
            @BindsInstance fragment: Fragment
        ): PivTypeSelectorComponent
    }
}
