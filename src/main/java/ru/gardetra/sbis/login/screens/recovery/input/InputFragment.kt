/*
 * Shows the screen for entering a new login and password during account recovery and connects it
 * to its controller. The user being recovered is kept in the fragment arguments: newInstance
 * writes it under userInfoKeySpec, and the lazy userInfo reads it back on first use. In onCreate
 * the injected factory receives the fragment and a lambda that binds a root view and wraps it,
 * together with that user, in InputViewImpl.
 */
package ru.gardetra.sbis.login.screens.recovery.input

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryInputFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputViewImpl

/**
 * Фрагмент ввода нового логина и пароля после восстановления аккаунта.
 */
internal class InputFragment : Fragment(R.layout.auth_recovery_input_field) {

    @Inject
    lateinit var controllerFactory: InputAssistedFactory

    /** Пользователь, пароль которого восстанавливается. */
    val userInfo: UserInfo by lazy { requireArguments().getKeySpec(userInfoKeySpec) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before the factory call below, because reading the lateinit
        // controllerFactory before it is set throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this) { view ->
            InputViewImpl(AuthRecoveryInputFieldBinding.bind(view), userInfo)
        }
    }

    companion object {
        private val userInfoKeySpec = KeySpec.parcelable<UserInfo>("userInfoKeySpec").nonNull()

        /** Создать фрагмент для пользователя [userInfo]. */
        fun newInstance(userInfo: UserInfo) = InputFragment().apply {
            // Keeping the user in the arguments lets the framework recreate the fragment with the
            // same user.
            arguments = Bundle().apply { putKeySpec(userInfoKeySpec, userInfo) }
        }
    }
}
