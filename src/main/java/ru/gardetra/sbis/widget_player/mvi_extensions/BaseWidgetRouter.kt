package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer

/**
 * Базовая имплементация роутера для любых [WidgetNavigationContainer] контейнеров.
 *
 * @see WidgetRouter
 * @see BaseRouter
 */
open class BaseWidgetRouter : BaseRouter<WidgetNavigationContainer>(), WidgetRouter {

    /**
     * Выполнить команду над [OverlayFragmentHolder] если container активити является [OverlayFragmentHolder].
     * @param command команда для выполнения над [OverlayFragmentHolder].
     */
    fun executeOnOverlay(command: OverlayFragmentHolder.() -> Unit) {
        // If the container's activity is not an OverlayFragmentHolder, the command is skipped
        // without any error.
        execute { container -> (container.activity as? OverlayFragmentHolder)?.run(command) }
    }

    /**
     * Sends back through the OnBackPressedDispatcher, so registered back callbacks are handled as
     * with the system back button.
     */
    fun navigateBack() {
        execute {
            it.activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
