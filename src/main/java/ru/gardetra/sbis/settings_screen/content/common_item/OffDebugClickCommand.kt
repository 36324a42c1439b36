/*
 * A function object used as a button action that leaves debug mode. On each click it switches off
 * the shared DebugClickLogic and hides items through the ItemsVisibilityManager. It then asks an
 * optional scroll helper for a soft fake scroll up. When no manager is passed, one is built over
 * itemsForDebugMode, which defaults to empty.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.res.Resources
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Выключение отладочного режима: скрытие отладочных элементов и прокрутка экрана вверх
 */
internal class OffDebugClickCommand(
    itemsForDebugMode: List<Item> = emptyList(),
    private val debugClickLogic: DebugClickLogic,
    private val itemsVisibilityManager: ItemsVisibilityManager = ItemsVisibilityManager(itemsForDebugMode)
) : (Resources, Delegate, ButtonView) -> Unit {

    /**
     * The view and resources are ignored; only the shared objects are acted on.
     */
    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        debugClickLogic.disable()
        itemsVisibilityManager.hide()
        // When no scroll helper is provided, the safe calls skip this step and the screen does not
        // scroll.
        SettingsScreenPlugin.scrollHelperProvider?.get()?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
    }
}
