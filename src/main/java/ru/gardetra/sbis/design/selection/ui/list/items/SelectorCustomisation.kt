package ru.gardetra.sbis.design.selection.ui.list.items

import androidx.fragment.app.FragmentActivity
import javax.inject.Provider
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Кастомизация внешнего вида элементов списка выбора.
 */
interface SelectorCustomisation {

    /**
     * Хелперы вью-холдеров по типам, которые возвращает [getViewHolderType].
     *
     * @param delegate делегат обработки нажатий на элементы.
     * @param listener обработчик нажатий на части элемента, например на фото.
     * @param activityProvider поставщик активности, в которой показан список.
     */
    fun createViewHolderHelpers(
        delegate: SelectionClickDelegate<SelectorItemModel>,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        activityProvider: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>>

    /**
     * Тип вью-холдера для модели [model].
     */
    fun getViewHolderType(model: SelectorItemModel): Any
}
