/*
 * Shows the blocked-user screen. The fragment injects its own fields first, then passes itself to
 * the controller factory together with a lambda that builds the view from a root view and the UI
 * config. The display mode reaches the screen through the fragment arguments, under a key spec
 * from BlockedModule.
 */
package ru.gardetra.sbis.login.screens.blocked

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthBlockedFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.blocked.di.BlockedAssistedFactory
import ru.gardetra.sbis.login.screens.blocked.di.BlockedModule
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedViewImpl

/**
 * Фрагмент экрана блокировки пользователя.
 */
internal class BlockedFragment : Fragment(R.layout.auth_blocked_fragment) {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: BlockedAssistedFactory

    private fun inject() {
        // Sets authConfig and controllerFactory, both of which the next call reads.
        AndroidSupportInjection.inject(this)
        // The lambda reads authConfig.uiConfig, so the injection above must already be done.
        controllerFactory.inject(this) { rootView ->
            BlockedViewImpl(AuthBlockedFragmentBinding.bind(rootView), authConfig.uiConfig)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the fields are set before the base class's creation logic
        // runs.
        inject()
        super.onCreate(savedInstanceState)
    }

    companion object {

        /** Создает фрагмент с режимом [mode] в аргументах. */
        fun create(mode: BlockedDataMode) = BlockedFragment().apply {
            val bundle = Bundle()
            // The mode can only be read back with the same BlockedModule.blockedArgsKs key spec.
            bundle.putKeySpec(BlockedModule.blockedArgsKs, mode)
            // Fragment arguments are restored when the fragment is recreated, so the mode survives
            // recreation.
            arguments = bundle
        }
    }
}
