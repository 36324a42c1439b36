package ru.gardetra.sbis.design.selection.ui.contract.listeners

import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Обработчик нажатия на часть элемента списка выбора, например на фото.
 */
interface ItemClickListener<in DATA : SelectorItemModel, in ACTIVITY : FragmentActivity> {

    /**
     * Нажат элемент [data] на экране [activity].
     */
    fun onClicked(activity: ACTIVITY, data: DATA)
}
