/*
 * Screen for switching the current account. In onCreate it first builds a Dagger component from
 * the plugin's shared login component, the optional change-account interactor provider and the
 * fragment itself, and uses it to fill controllerFactory. It then gives that factory the fragment
 * and a lambda that turns a View into ChangeAccountViewImpl. newInstance puts the navigation flag
 * into the fragment arguments.
 */
package ru.gardetra.sbis.auth_settings.change_account

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.change_account.di.ChangeAccountAssistedFactory
import ru.gardetra.sbis.auth_settings.change_account.di.DaggerChangeAccountComponent
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountViewImpl
import ru.gardetra.sbis.auth_settings.databinding.AsChangeAccountFragmentBinding
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isNavigationEnabled

/**
 * Фрагмент реализующий функционал смены аккаунта
 *
 */
class ChangeAccountFragment : Fragment(R.layout.as_change_account_fragment) {

    @Inject
    internal lateinit var controllerFactory: ChangeAccountAssistedFactory

    /**
     * changeAccountInteractorProvider may be null; it is then passed on as null, and the
     * repository falls back to the controller and session paths.
     */
    private fun inject() {
        DaggerChangeAccountComponent.factory().create(
            AuthSettingsPlugin.baseLoginSingletonComponent.get(),
            AuthSettingsPlugin.changeAccountInteractorProvider?.get(),
            this
        ).inject(this)

        // The lambda gets a View, binds the layout to it and passes the switch-account title and
        // the isNavigationEnabled() result to the view.
        controllerFactory.inject(this) {
            ChangeAccountViewImpl(
                AsChangeAccountFragmentBinding.bind(it),
                R.string.as_switch_account,
                isNavigationEnabled()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit controllerFactory is set before any
        // lifecycle work started by super; reading it unset throws
        // UninitializedPropertyAccessException.
        inject()
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Создает экземпляр [ChangeAccountFragment] с возможностью включения отображения navigation bar.
         * @param withNavigation - признак включения отображения navigation bar.
         */
        fun newInstance(withNavigation: Boolean = true): ChangeAccountFragment {
            // The flag is kept in arguments, not a field, so it survives fragment recreation.
            return ChangeAccountFragment().apply {
                arguments = Bundle().apply {
                    addNavigationArg(withNavigation)
                }
            }
        }
    }
}
