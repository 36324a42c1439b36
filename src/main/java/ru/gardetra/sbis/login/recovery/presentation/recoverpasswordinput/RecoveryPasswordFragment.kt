/*
 * Recovery variant of the change-password screen: newInstance stores the user id and config in the
 * arguments, getDelegate injects the fragment and hands the base class the recovery delegate, and
 * the agreement screen's activity result goes to the view model. recoverDelegate is set only after
 * getDelegate has run.
 */
package ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput

import android.content.Intent
import android.os.Bundle
import android.view.View

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate

internal class RecoveryPasswordFragment : ChangePasswordFragment() {

    @Inject
    lateinit var recoverDelegate: RecoveryPasswordDelegate

    companion object {
        private const val ARG_CHANGE_PWD_CONFIG = "ARG_CHANGE_PWD_CONFIG"

        @JvmStatic
        fun newInstance(userId: Int, config: ChangePasswordConfig): ChangePasswordFragment {
            return RecoveryPasswordFragment().apply {
                arguments = Bundle().apply {
                    putInt("USER_ID_ARG", userId)
                    putParcelable(ARG_CHANGE_PWD_CONFIG, config)
                }
            }
        }
    }

    override fun getDelegate(): ChangePasswordDelegate {
        // Injecting here fills the field just before it is read, and it runs again on every call.
        AndroidSupportInjection.inject(this)
        return recoverDelegate
    }

    /**
     * The first lambda forwards an agreement answer to the view model; the second lets the base
     * class handle the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = extractAgreement(requestCode, resultCode, data,
            { handleAgreementResult(it) },
            { super.onActivityResult(requestCode, resultCode, data) })

    private fun handleAgreementResult(isAccepted: Boolean) = viewModel.handleAgreement(isAccepted)

    override fun showKeyboard() {
        val passwordInputView = requireView().findViewById<View>(R.id.change_password_current)
        // Posting defers the call until the view's message queue runs it, after the current layout
        // pass.
        passwordInputView.post { KeyboardUtils.showKeyboard(passwordInputView) }
    }
}
