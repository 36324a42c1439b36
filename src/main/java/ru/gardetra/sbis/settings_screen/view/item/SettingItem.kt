package ru.gardetra.sbis.settings_screen.view.item

import android.content.res.Resources
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Обертка над [ru.gardetra.sbis.settings_screen_decl.Item] для отображения в списке.
 */
internal class SettingItem(
    val item: ru.gardetra.sbis.settings_screen_decl.Item,
    val viewModel: ItemVM,
    delegate: Delegate,
    resources: Resources
) : Item<Any, DataBindingViewHolder>(
    viewModel,
    DataBindingViewHolderHelper(SettingItemViewFactory(item, delegate)),
    (viewModel as? ComparableItem<Any>) ?: DefaultComparable(viewModel),
    item.toOptions(resources, delegate)
)
