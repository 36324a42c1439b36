/*
 * Hosts the screen where one of the logins found during recovery is chosen. create stores the list
 * of UserInfo in the arguments through a hand-built key spec, and the lazy loginList reads it
 * back. onCreate injects the controller factory and then builds the controller with a lambda that
 * binds the root view and hands the list to LoginsViewImpl. The public RESULT_KEY and
 * loginsUserKeySpec are declared for the result that carries the chosen login.
 */
package ru.gardetra.sbis.login.screens.recovery.logins

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryLoginsFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsViewImpl

/**
 * Фрагмент выбора логина, пароль которого восстанавливается.
 * Выбранный логин передаётся хосту восстановления результатом [RESULT_KEY].
 */
internal class LoginsFragment : Fragment(R.layout.auth_recovery_logins_field) {

    @Inject
    lateinit var controllerFactory: LoginsAssistedFactory

    /** Логины, найденные для введённого контакта. */
    private val loginList by lazy { requireArguments().getKeySpec(loginListKeySpec) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before the factory call below, because reading controllerFactory
        // before it is set throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The returned controller is not stored in the fragment.
        controllerFactory.inject(this) { view ->
            LoginsViewImpl(AuthRecoveryLoginsFieldBinding.bind(view), loginList)
        }
    }

    companion object {
        /** Ключ результата с выбранным логином. */
        const val RESULT_KEY = "RECOVERY_LOGINS_RESULT_KEY"

        /** Выбранный логин в результате [RESULT_KEY]. */
        val loginsUserKeySpec: KeySpec<UserInfo> = KeySpec.parcelable("loginsUserKeySpec")

        /**
         * The four lambdas write and read the list on a Bundle and on an Intent. The Intent reader
         * goes through extras and yields null when the Intent has none.
         */
        private val loginListKeySpec: KeySpec<List<UserInfo>> = KeySpecImpl(
            "loginListKeySpec",
            { bundle, key, value -> bundle.invoke(key, value) },
            { bundle, key -> bundle.invoke(key) },
            { intent, key, value -> intent.invoke(key, value) },
            { intent, key -> intent.extras?.invoke(key) }
        )

        /** Создать фрагмент для выбора из [loginList]. */
        fun create(loginList: List<UserInfo>) = LoginsFragment().apply {
            // An empty list is accepted; this method performs no checks.
            arguments = Bundle().apply { putKeySpec(loginListKeySpec, loginList) }
        }
    }
}
