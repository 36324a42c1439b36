/*
 * Hosts the credentials-entry registration screen: it reads its CredentialsCase from the
 * arguments, inflates the layout that case names, and gives CredsAssistedFactory a builder that
 * turns the inflated view into CredsViewImpl. Injection runs in onCreate before the factory is
 * handed that builder. Any confirmation-button click closes the hosting container.
 */
package ru.gardetra.sbis.login.screens.reg.creds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthCredentialsFieldsBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.reg.creds.di.CredsAssistedFactory
import ru.gardetra.sbis.login.screens.reg.creds.di.credentialsKeySpec
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredentialsCaseViews
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsViewImpl

/**
 * View Credentials экрана ввода кодов (почту, телефон).
 */
internal class CredsFragment : Fragment(), ConfirmationButtonHandler {

    /**
     * Провайдер множества конфигов авторизации, регистрации и т.п.
     */
    @Inject
    lateinit var authConfig: AuthConfig

    @Inject
    lateinit var controllerFactory: CredsAssistedFactory

    /**
     * Read lazily from the arguments that create writes; requireArguments throws if the fragment
     * was built without them.
     */
    private val case: CredentialsCase by lazy {
        requireArguments().getKeySpec(credentialsKeySpec)
    }

    /**
     * The tag and id are ignored, so every button closes the container.
     */
    override fun onButtonClick(clickedButtonTag: String?, id: String, sbisContainer: SbisContainerImpl) {
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, since both lateinit fields used just below are filled here.
        AndroidSupportInjection.inject(this)

        // The lambda gets the inflated root; the !! lookups throw if the layout from
        // case.inflateId lacks the gradient or fields container, while toolbar and header go on as
        // found.
        controllerFactory.inject(this) { view: View ->
            CredsViewImpl(
                CredentialsCaseViews(
                    gradient = view.findViewById(R.id.auth_gradient)!!,
                    toolbar = view.findViewById(R.id.auth_reg_toolbar),
                    inviteHeader = view.findViewById(R.id.auth_header),
                    fields = AuthCredentialsFieldsBinding.bind(view.findViewById(R.id.auth_registration_team_container)!!),
                ),
                case,
                authConfig.uiConfig,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(case.inflateId, container, false)

    companion object {
        fun create(case: CredentialsCase): CredsFragment = CredsFragment().apply {
            arguments = Bundle().apply { putKeySpec(credentialsKeySpec, case) }
        }
    }
}
