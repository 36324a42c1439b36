/*
 * Hosts the lock settings screen. On creation it injects its own dependencies through the plugin's
 * settings component. It then hands itself to the controller injector with a factory that wraps
 * the fragment's view in LockSettingsViewImpl.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

internal class LockSettingsFragment : Fragment(R.layout.auth_lock_settings_fragment) {

    @Inject
    lateinit var controllerFactory: LockSettingsControllerInjector
    @Inject
    lateinit var pinCodeFeature: PinCodeFeature<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before any further
        // lifecycle code runs.
        AuthLockPlugin.singletonComponent.settingsFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) { view -> LockSettingsViewImpl(view) }
    }

}
