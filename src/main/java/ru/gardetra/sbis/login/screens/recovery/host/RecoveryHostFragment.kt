/*
 * Hosts the password recovery flow. On creation it gets its dependencies from Dagger and gives the
 * controller factory a builder that wraps the root view in a RecoveryHostViewImpl. Child fragments
 * are injected through this fragment's own injector. A user picked in a child LoginsFragment comes
 * back as a fragment result and is re-emitted on onLoginsFragmentResult.
 */
package ru.gardetra.sbis.login.screens.recovery.host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.parcelable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryEvent
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostViewImpl
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment

/** Фрагмент-контейнер сценария восстановления пароля. */
internal class RecoveryHostFragment : Fragment(R.layout.auth_recovery_fragment), HasAndroidInjector {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: RecoveryAssistedFactory

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Has no replay or buffer, so a value emitted while nobody collects is dropped, and emit
     * suspends until every current collector has received it.
     */
    val onLoginsFragmentResult = MutableSharedFlow<UserInfo>()

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields and child injector are ready when
        // super restores child fragments that ask this host for injection.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        controllerFactory.inject(this) { root ->
            RecoveryHostViewImpl(AuthRecoveryFragmentBinding.bind(root), authConfig.uiConfig)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the listener is removed with the view and delivers
        // results only while the view is at least started.
        childFragmentManager.setFragmentResultListener(
            "RECOVERY_LOGINS_RESULT_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            val userInfo = bundle.getKeySpec(LoginsFragment.loginsUserKeySpec)!!
            // emit is a suspend call, so it runs in the view's scope and is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                onLoginsFragmentResult.emit(userInfo)
            }
        }
    }

    companion object {
        const val RECOVERY_HOST_RESULT_KEY = "RECOVERY_HOST_RESULT_KEY"
        const val ARG_PHONE_OR_LOGIN = "ARG_PHONE_OR_LOGIN"

        val recoveryEventKeySpec: KeySpec<RecoveryEvent> =
            KeySpec.parcelable<RecoveryEvent>("recoveryEventKeySpec")


        /** Создание фрагмента */
        fun newInstance(phoneOrLogin: String?) = RecoveryHostFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PHONE_OR_LOGIN, phoneOrLogin)
            }
        }
    }
}
