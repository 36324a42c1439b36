/*
 * Binds the lock settings layout to the screen model and turns clicks and switch changes into
 * events. The constructor sets the fixed titles, the toolbar, the stub content and the back and
 * connect handlers once. render then applies the stub, the pin switch, and the change and biometry
 * rows in turn for each new model.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockSettingsFragmentBinding
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView.Event
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView.Model

internal class LockSettingsViewImpl(root: View) : BaseMviView<Model, Event>(),
    LockSettingsView {

    private val binding = AuthLockSettingsFragmentBinding.bind(root)

    init {
        with(binding.authLockPinSwitch) {
            authLockSwithTitle.setText(R.string.auth_lock_use_pin)
            // The pin row's switch starts hidden and is made visible by setupPinSwitch on the
            // first render.
            authLockSwitch.visibility = View.GONE
        }

        with(binding.authLockPinChange) {
            authLockSwithTitle.setText(R.string.auth_lock_change_pin)
            // The change row never shows a switch; it acts as a plain clickable row that
            // dispatches ChangePin.
            authLockSwitch.visibility = View.GONE
        }

        binding.authLockBioSwitch.authLockSwithTitle.setText(R.string.auth_lock_use_bio)
        binding.authLockToolbar.setBackClickListener {
            dispatch(Event.NavigateBack)
        }

        binding.authLockToolbar.content =
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Res(R.string.auth_lock_title)
            )
        binding.authLockConnectButton.setOnClickListener {
            // The connect button under the stub only requests turning the code on; it never
            // dispatches false.
            dispatch(Event.PinUsageSwitched(true))
        }

        binding.authLockStub.content =
            ImageStubContent(
                imageType = StubViewCase.RESTART_APP.imageType,
                messageRes = R.string.auth_lock_stub_title,
                detailsRes = R.string.auth_lock_stub_message_new
            )
    }

    private fun AuthLockSettingsFragmentBinding.setupChangeAndBioSwitches(model: Model) {
        authLockPinChange.root.isVisible = model.isChangeAndBioShown

        // For example, isChangeAndBioShown true with isBioPermanentlyHidden true leaves the change
        // row visible but hides the biometry row.
        authLockBioSwitch.root.isVisible = model.isChangeAndBioShown && !model.isBioPermanentlyHidden

        authLockPinChange.root.setOnClickListener {
            dispatch(Event.ChangePin)
        }

        with(authLockBioSwitch.authLockSwitch) {
            // The listener is removed while the model value is applied, so setting value cannot
            // reach the dispatching listener, and is then reattached.
            setOnValueChangedListener(null)
            value = model.isBiometryChecked
            setOnValueChangedListener {
                dispatch(Event.BioUsageSwitched(it))
            }
        }
    }

    private fun AuthLockSettingsFragmentBinding.setupPinSwitch(model: Model) {
        with(authLockPinSwitch) {
            // The pin row is visible only while the code is on, and its separator only while the
            // stub is hidden.
            root.isVisible = model.isPinChecked
            with(authLockSwitch) {
                setOnValueChangedListener(null)
                value = model.isPinChecked
                visibility = View.VISIBLE
                setOnValueChangedListener {
                    dispatch(Event.PinUsageSwitched(it))
                }
            }
            with(authLockSmallSeparator) {
                isVisible = !model.isStubShown
            }
        }
    }

    private fun AuthLockSettingsFragmentBinding.setupStub(model: Model) {
        // The stub and the connect button always share the same visibility.
        authLockStub.isVisible = model.isStubShown
        authLockConnectButton.isVisible = model.isStubShown
    }

    override fun render(model: Model) = with(binding) {
        setupStub(model)
        setupPinSwitch(model)
        setupChangeAndBioSwitches(model)
    }
}
