/*
 * Shows the invite SSO screen. It injects its dependencies, then asks the assisted factory for a
 * controller and passes a lambda that binds the layout view and builds InviteSsoViewImpl from the
 * invite parameters and the auth UI config. Both that lambda and InviteSsoModule read InviteParams
 * from the arguments under paramsKeySpec, so the fragment needs the arguments that create puts
 * there.
 */
package ru.gardetra.sbis.login.screens.invite.sso

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthInviteSsoFragmentBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sso.di.InviteSsoAssistedFactory
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoViewImpl

/**
 * Фрагмент авторизации по SSO для приглашения.
 */
internal class InviteSsoFragment : Fragment(R.layout.auth_invite_sso_fragment) {

    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: InviteSsoAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so authConfig and controllerFactory are set before
        // they are read just below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The lambda only receives a View, so binding the view and reading the arguments wait
        // until the lambda is called with the layout view.
        controllerFactory.inject(this) { view ->
            val binding = AuthInviteSsoFragmentBinding.bind(view)
            val inviteParams = requireArguments().getKeySpec(paramsKeySpec)
            InviteSsoViewImpl(binding, inviteParams, authConfig.uiConfig)
        }
    }

    companion object {

        /**
         * Создание фрагмента, аргументы упаковываются в bundle
         */
        fun create(params: InviteParams) =
            InviteSsoFragment().apply { arguments = Bundle().apply { putKeySpec(paramsKeySpec, params) } }
    }
}
