package ru.gardetra.sbis.widget_player.mvi_extensions

import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.NavigatorLifecyclePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer
import ru.gardetra.sbis.widget_player.layout.widget.controller.StatefulWidgetController
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController

/**
 * Получить навигатор контроллера виджета через [BufferStatePolicy.Lifecycle].
 * @param navigatorPolicy политика связи вложенного навигатора и лайфсайкла.
 * @see Navigator
 * @see BufferStatePolicy
 */
fun WidgetController<*>.lifecycleNavigator(
    navigatorPolicy: NavigatorLifecyclePolicy = NavigatorLifecyclePolicy.RESUME_PAUSE
): Navigator<WidgetNavigationContainer> = lifecycleNavigator(BufferStatePolicy.Lifecycle, navigatorPolicy)

/**
 * Получить навигатор контроллера виджета через [BufferStatePolicy.ViewModel].
 * @param stateKey ключ состояния для [BufferStatePolicy.ViewModel].
 * @param navigatorPolicy политика связи вложенного навигатора и лайфсайкла.
 * @see Navigator
 * @see BufferStatePolicy
 */
fun StatefulWidgetController<*>.lifecycleNavigator(
    stateKey: String,
    navigatorPolicy: NavigatorLifecyclePolicy = NavigatorLifecyclePolicy.RESUME_PAUSE
): Navigator<WidgetNavigationContainer> = lifecycleNavigator(BufferStatePolicy.ViewModel(stateKey, this), navigatorPolicy)

/**
 * Shared by both public overloads. They differ only in the buffer policy: Lifecycle, or ViewModel
 * keyed by stateKey and this controller.
 */
private fun WidgetController<*>.lifecycleNavigator(
    bufferStatePolicy: BufferStatePolicy,
    navigatorPolicy: NavigatorLifecyclePolicy
): Navigator<WidgetNavigationContainer> {
    // Created once per call. Every command given to the returned navigator passes through it, so
    // the buffer and lifecycle policies decide when commands run.
    val weakNavigator = WeakLifecycleNavigator(this, bufferStatePolicy, navigatorPolicy)
    return object : Navigator<WidgetNavigationContainer> {
        override fun execute(command: WidgetNavigationContainer.() -> Unit) = weakNavigator.execute {
            // The command is not applied to a container directly. It is handed to the inner
            // navigator inside weakNavigator's execute.
            navigator.navigate(command)
        }
    }
}
