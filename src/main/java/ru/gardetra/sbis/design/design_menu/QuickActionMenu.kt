package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.design_menu.quick_action_menu.QuickActionMenuView

/**
 * Меню быстрых действий: пункты [items] плиткой в две колонки, встраиваемое в экран.
 */
class QuickActionMenu(val items: List<QuickActionMenuItem>) {

    /**
     * Создать представление меню для контейнера [parentContainer].
     */
    @Suppress("UNUSED_PARAMETER")
    fun createView(context: Context, parentContainer: ViewGroup): View =
        QuickActionMenuView(context, items).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
}
