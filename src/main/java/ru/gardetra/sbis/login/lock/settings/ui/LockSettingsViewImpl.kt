/*
 * Binds the lock-settings layout to an MVI view. The init block sets the fixed titles and the back
 * button once. render maps each Model onto four parts in turn: the stub, the PIN switch, the
 * change-PIN row and the biometry switch. User actions become Events through dispatch. Every
 * render sets the listeners again. onPinFilled and onYes take callbacks from outside the layout
 * and send them as events too.
 */
package ru.gardetra.sbis.login.lock.settings.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockSettingsFragmentBinding
import ru.gardetra.sbis.login.lock.databinding.AuthLockSettingsSwitchItemBinding

/** Класс [LockSettingsView] на базе Views, управляет [AuthLockSettingsFragmentBinding]. */
internal class LockSettingsViewImpl(view: View) : BaseMviView<LockSettingsView.Model, LockSettingsView.Event>(), LockSettingsView {

    private val binding = AuthLockSettingsFragmentBinding.bind(view)

    init {
        with (binding) {
            fun setupBtnSwitch(binding: AuthLockSettingsSwitchItemBinding, titleId: Int) {
                with (binding) {
                    authLockSwithTitle.setText(titleId)
                    // The PIN row's switch is made visible again in setupPinSwitch, so only the
                    // change-PIN row keeps its switch hidden and acts as a plain clickable row.
                    authLockSwitch.isVisible = false
                }
            }
            setupBtnSwitch(authLockPinSwitch, R.string.auth_lock_use_pin)
            setupBtnSwitch(authLockPinChange, R.string.auth_lock_change_pin)
            // Only the title is set here, and the biometry switch keeps the visibility it has in
            // the layout.
            authLockBioSwitch.authLockSwithTitle.setText(R.string.auth_lock_use_bio)
            authLockToolbar.leftIcon.setOnClickListener { dispatch(LockSettingsView.Event.NavigateBack) }
        }
    }

    override fun render(model: LockSettingsView.Model) {
        setupStub(model)
        setupPinSwitch(model)
        setupChangeAndBioSwitches(model)
    }

    private fun setupChangeAndBioSwitches(model: LockSettingsView.Model) {
        binding.apply {
            authLockPinChange.root.isVisible = model.isChangeAndBioShown
            // With isChangeAndBioShown true and isBioPermanentlyHidden true, the change-PIN row is
            // shown and the biometry row stays hidden.
            authLockBioSwitch.root.isVisible = model.isChangeAndBioShown && !model.isBioPermanentlyHidden
            // The separator appears only while the change/biometry block is hidden, so the two
            // never show together.
            authLockSeparator.isVisible = !model.isChangeAndBioShown
            authLockBioSwitch.authLockSwitch.isChecked = model.isBiometryChecked
            authLockPinChange.root.setOnClickListener { dispatch(LockSettingsView.Event.ChangePin) }
            // The isPressed check means only a real touch dispatches an event, so setting
            // isChecked from the model in render does not loop back as a user action.
            authLockBioSwitch.authLockSwitch.setOnCheckedChangeListener { btn, checked ->
                if (btn.isPressed) {
                    dispatch(LockSettingsView.Event.BioUsageSwitched(checked))
                }
            }
        }
    }

    private fun setupPinSwitch(model: LockSettingsView.Model) {
        with(binding.authLockPinSwitch) {
            authLockSwitch.isChecked = model.isPinChecked
            authLockSwitch.isVisible = true
            authLockSwitch.setOnCheckedChangeListener { btn, checked ->
                if (btn.isPressed) {
                    dispatch(LockSettingsView.Event.PinUsageSwitched(checked))
                }
            }
            // The small separator under the PIN row is hidden while the stub is visible.
            authLockSmallSeparator.isVisible = !model.isStubShown
        }
    }

    private fun setupStub(model: LockSettingsView.Model) {
        with(binding.authLockStub) {
            this.isVisible = model.isStubShown
            // Content is built and set only when the stub is shown, and a hidden stub keeps its
            // previous content.
            if (model.isStubShown) {
                val renderModel = ResourceAttributeStubContent(
                    iconAttrRes = StubViewCase.RESTART_APP.iconAttr,
                    titleId = R.string.auth_lock_title,
                    textId = R.string.auth_lock_stub_message
                )
                setContent(renderModel)
            }
        }
    }

    override fun onPinFilled(pin: String) {
        dispatch(LockSettingsView.Event.OnPinFilled(pin))
    }

    override fun onYes(index: Int) {
        dispatch(LockSettingsView.Event.OnYesClicked(index))
    }
}
