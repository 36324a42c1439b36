/*
 * Hosts the invite screen. The companion create() stores the invite parameters in the arguments
 * Bundle. onCreate runs Dagger injection and hands the controller factory a lambda that builds the
 * view. That lambda receives the root view, binds the layout, reads the parameters back and
 * combines them with the injected UI config.
 */
package ru.gardetra.sbis.login.screens.invite.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthInviteSignFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignViewImpl

/**
 * Экран приглашения.
 */
internal class InviteSignFragment : Fragment(R.layout.auth_invite_sign_fragment) {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: InviteSignAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before either lateinit field is read.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        controllerFactory.inject(this, viewFactory = {
            val binding = AuthInviteSignFragmentBinding.bind(it)
            val params = requireArguments().getKeySpec(paramsKeySpec)
            InviteSignViewImpl(binding, params, authConfig.uiConfig)
        })
    }

    companion object {

        /**
         * Создать фрагмент с параметрами приглашения [params].
         */
        fun create(params: InviteParams) =
            InviteSignFragment().apply {
                // A fragment built without create() has no arguments, so requireArguments would
                // throw when the view is built.
                arguments = Bundle().apply {
                    // The view lambda reads with this same paramsKeySpec, so both sides must use
                    // the same key.
                    putKeySpec(paramsKeySpec, params)
                }
            }

    }
}
