/*
 * Hosts the lock settings screen, injecting its fields from the plugin's singleton component and
 * then letting controllerFactory build the MVI view, which is kept in a field. Confirmation-dialog
 * "yes" answers and pin-check results from pinCodeFeature are forwarded to that view.
 */
package ru.gardetra.sbis.login.lock.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.settings.di.LockSettingsControllerInjector
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

class LockSettingsFragment : Fragment(R.layout.auth_lock_settings_fragment),
    PopupConfirmation.DialogYesNoWithTextListener {

    @Inject
    lateinit var controllerFactory: LockSettingsControllerInjector

    @Inject
    lateinit var pinCodeFeature: PinCodeFeature<String>

    lateinit var view: LockSettingsView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, so controllerFactory is already set when it
        // is called just below.
        AuthLockPlugin.singletonComponent
            .settingsFactory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) {
            LockSettingsViewImpl(it).also {
                // onYes and the pin observer both read this field, so they rely on onCreate having
                // run first.
                view = it
            }
        }
    }

    override fun onNo(requestCode: Int, text: String?) {
        // The "no" answer goes to the interface's own default and is not forwarded to the view.
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(requestCode, text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) {
            // The qualified name is needed because the parameter named view shadows the field.
            this@LockSettingsFragment.view.onPinFilled(it.data)
        }
    }

    override fun onYes(requestCode: Int, text: String?) {
        view.onYes(requestCode)
    }
}
