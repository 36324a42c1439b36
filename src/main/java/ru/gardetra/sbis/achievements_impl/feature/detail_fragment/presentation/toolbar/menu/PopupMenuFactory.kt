/*
 * Builds a popup menu whose rows come from AchievementsMenuAdapter, with a click listener made by
 * the caller.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu

/**
 * Класс-фабрика для создания всплывающего меню
 */
internal class PopupMenuFactory @Inject constructor() {
    fun create(
        context: Context,
        items: List<DocumentMenuItem>,
        itemClickListenerFactory: (Context, DefaultPopupMenu) -> AchievementsMenuAdapter.OnItemClickListener
    ): DefaultPopupMenu {
        // The menu is created first so that the listener factory can be given the very instance it
        // will serve.
        val menu = DefaultPopupMenu(context)
        menu.setAdapter(AchievementsMenuAdapter(items, itemClickListenerFactory(context, menu)))
        return menu
    }
}
