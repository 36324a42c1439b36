/*
 * Handles a tap on the hello-screen switch. The view is updated at once, and the new state is
 * saved through the interactor in the background.
 */
package ru.gardetra.sbis.design.hello_screen.settings_item

import android.content.res.Resources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Команда включения/отключения экрана приветствия.
 */
internal class HelloScreenSwitchCommand(
    private val helloScreenInteractor: HelloScreenFeatureInteractor,
    private val ioCoroutineScope: CoroutineScope?
) : ((Boolean, Resources, Delegate, SwitcherView) -> Unit) {

    override fun invoke(newState: Boolean, resources: Resources, delegate: Delegate, view: SwitcherView) {
        // The switch shows the new state before the save runs, without waiting for it.
        view.setChecked(newState)
        // When the scope is null nothing is saved. Once the shared scope has been cancelled,
        // launch starts no work.
        ioCoroutineScope?.launch { helloScreenInteractor.setEnableStateHelloScreen(newState) }
    }
}
