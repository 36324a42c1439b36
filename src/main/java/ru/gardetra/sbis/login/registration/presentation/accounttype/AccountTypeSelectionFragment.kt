/*
 * Shows the screen where the user chooses which kind of account to register. It inflates a
 * data-bound layout and hands it the injected view model, whose actions drive navigation. When the
 * host activity is not LoginActivity, the inflater is first re-themed, and the resulting root view
 * is wrapped for swipe-back. viewModel is lateinit, so it must be injected before onCreateView
 * runs, or the binding assignment throws.
 */
package ru.gardetra.sbis.login.registration.presentation.accounttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.databinding.AuthRegistrationAccountTypeSelectionFragmentBinding

/**
 * Экран выбора регистрации для ЮЛ/ИП или ФЛ.
 */
internal class AccountTypeSelectionFragment : BaseFragment() {

    /** @SelfDocumented */
    @Inject
    lateinit var viewModel: AccountTypeSelectionViewModel

    private val injector = Injector(this)

    private fun applyTheme(inflater: LayoutInflater): LayoutInflater {
        // Only a host other than LoginActivity gets a cloned inflater, whose context
        // ThemeContextBuilder builds from R.attr.authTheme and R.style.AuthThemeBlue; under
        // LoginActivity the inflater is passed through unchanged.
        return if (requireActivity() !is LoginActivity) {
            inflater.cloneInContext(
                ThemeContextBuilder(
                    requireContext(),
                    R.attr.authTheme,
                    R.style.AuthThemeBlue
                ).build()
            )
        } else {
            inflater
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = AuthRegistrationAccountTypeSelectionFragmentBinding.inflate(applyTheme(inflater)).apply {
            viewModel = this@AccountTypeSelectionFragment.viewModel
        }

        return addToSwipeBackLayout(views.root.rootView)
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onBackPressed(): Boolean = true
}
