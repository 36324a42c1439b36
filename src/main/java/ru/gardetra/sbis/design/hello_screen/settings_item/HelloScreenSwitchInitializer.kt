/*
 * Sets the switch's initial checked state from the stored hello-screen setting when the settings
 * item is bound.
 */
package ru.gardetra.sbis.design.hello_screen.settings_item

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Инициализатор состояния свитчера.
 */
internal class HelloScreenSwitchInitializer(
    private val helloScreenInteractor: HelloScreenFeatureInteractor
) : Initialize<SwitcherView> {

    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: SwitcherView) {
        // The read runs in the lifecycle owner's scope, so it is cancelled along with that owner
        // and the view is not touched afterwards.
        lifecycleOwner.lifecycleScope.launch {
            // Runs only after the suspend read returns. Until then the view keeps whatever state
            // it had.
            view.setChecked(helloScreenInteractor.isEnableStateHelloScreen())
        }
    }
}
