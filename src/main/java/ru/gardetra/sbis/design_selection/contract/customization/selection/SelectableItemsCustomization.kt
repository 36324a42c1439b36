package ru.gardetra.sbis.design_selection.contract.customization.selection

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Виджет выбора может отображать данные различного типа. \
 * Этот интерфейс связывает отображаемые данные с view.
 *
 * @param <ITEM> - тип данных хранимых в списке выбора;
 */
interface SelectableItemsCustomization<ITEM : SelectionItem> {


    /** Этот метод будет вызываться со стороны виджета для добавления новых номенклатур в список выбора. \
     * Реализация должна сформировать соответствие типа и [ViewHolderHelper].
     * @param clickDelegate делегат обработки нажатий, который необходимо пробросить в пару [ViewHolderHelper] для viewHolder.
     * @param activityProvider обеспечивает контроль жизненного цикла [Activity].
     * @return список ассоциированных [ViewHolderHelper]. Участвуют как в отображении данных, так и нажатиях на них.
     * @see SelectionClickDelegate делегат обработки нажатий.
     **/
    fun createViewHolderHelpers(
        clickDelegate: SelectionClickDelegate<ITEM>,
        activityProvider: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<ITEM, *>>

    /** Функция транслирующая элемент item, с опциональным учетом выбора соответствующего viewHolderType. */
    fun getViewHolderType(item: ITEM, selected: Boolean = true): Any
}
