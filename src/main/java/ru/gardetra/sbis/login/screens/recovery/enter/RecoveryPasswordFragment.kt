/*
 * Shows the first password-recovery screen and wires it to its controller. onCreate injects the
 * fragment, reads an optional prefilled login or phone from the arguments, and asks the assisted
 * factory for a controller. That controller's view wraps the inflated layout and receives the
 * prefill value. newInstance stores the prefill value under the key onCreate reads.
 */
package ru.gardetra.sbis.login.screens.recovery.enter

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordViewImpl

/**
 * Первый экран восстановления пароля: ввод логина, телефона или e-mail.
 */
internal class RecoveryPasswordFragment : Fragment(R.layout.auth_recovery_start_field) {

    @Inject
    lateinit var controllerFactory: RecoveryPasswordAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before controllerFactory is read below; otherwise the lateinit
        // field throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This is null when the fragment has no arguments or was created with a null value.
        val initLoginOrPhone = arguments?.getString(ARG_LOGIN_OR_PHONE)
        controllerFactory.inject(this) { view ->
            RecoveryPasswordViewImpl(AuthRecoveryStartFieldBinding.bind(view), initLoginOrPhone)
        }
    }

    companion object {
        private const val ARG_LOGIN_OR_PHONE = "ARG_LOGIN_OR_PHONE"

        /** Создать фрагмент с предзаполненным [initLoginOrPhone]. */
        fun newInstance(initLoginOrPhone: String?) = RecoveryPasswordFragment().apply {
            arguments = Bundle().apply { putString(ARG_LOGIN_OR_PHONE, initLoginOrPhone) }
        }
    }
}
