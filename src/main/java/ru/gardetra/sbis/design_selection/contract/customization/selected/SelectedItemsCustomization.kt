package ru.gardetra.sbis.design_selection.contract.customization.selected

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Связывает выбранные элементы с их view в панели выбранных.
 */
interface SelectedItemsCustomization<ITEM : SelectionItem> {

    /**
     * Соответствие типа элемента и [ViewHolderHelper] панели выбранных.
     *
     * @param clickDelegate обработчик нажатий на выбранные элементы
     * @param activityProvider активность экрана
     */
    fun createViewHolderHelpers(
        clickDelegate: SelectedItemClickDelegate<ITEM>,
        activityProvider: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<ITEM, *>>

    /** Тип view для элемента [item]. */
    fun getViewHolderType(item: ITEM): Any
}
