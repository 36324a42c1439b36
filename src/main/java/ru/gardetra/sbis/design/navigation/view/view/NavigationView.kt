package ru.gardetra.sbis.design.navigation.view.view

import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * Меню навигации, отображающее элементы [NavAdapter].
 */
interface NavigationView {

    /** Подключить адаптер [adapter]. */
    fun setAdapter(adapter: NavAdapter<out NavigationItem>, lifecycleOwner: LifecycleOwner)

    /** Заранее создать вью элементов. */
    fun prepareItemsViewPool()

    /** Показать элемент [item]. */
    fun showItem(item: NavigationItem)

    /** Скрыть элемент [item]. */
    fun hideItem(item: NavigationItem)

    /** Сменить иконку элемента [item]. */
    fun changeItemIcon(item: NavigationItem, icon: ControllerNavIcon)

    /** Сменить подпись элемента [item]. */
    fun changeItemLabel(item: NavigationItem, label: NavigationItemLabel)

    /** Задать описание элемента [item] для доступности. */
    fun setItemContentDescription(item: NavigationItem, description: String)
}
