/*
 * Registers one view holder helper for region items and sends every model to it, so each row in a
 * list using this customisation gets the region single-selection layout. The helper's Class object
 * is both the map key and the returned view type, which ties the two methods together.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.single.region

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Кастомизация для одиночного региона.
 */
class RegionSingleSelectorCustomisation : SelectorCustomisation {

    override fun createViewHolderHelpers(
        delegate: SelectionClickDelegate<SelectorItemModel>,
        externalListener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        supportFragmentManagerProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> {
        // The helper is declared for the region model subtype, so it is cast to the general model
        // type to fit into the map.
        @Suppress("UNCHECKED_CAST")
        return mapOf(
            RegionSingleSelectorViewHolderHelper::class.java to
                RegionSingleSelectorViewHolderHelper() as ViewHolderHelper<SelectorItemModel, *>
        )
    }

    override fun getViewHolderType(model: SelectorItemModel): Any {
        return RegionSingleSelectorViewHolderHelper::class.java
    }
}
